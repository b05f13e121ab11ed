package com.raldafen.mdlcore.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.util.Pair
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.raldafen.mdlcore.application.MdlApplicationSupport
import com.raldafen.mdlcore.exception.runtime.MdlOutOfMemoryError
import com.raldafen.mdlcore.fwfrodeo.fwf.enumz.FwfFileType
import com.raldafen.models.api.MdlGetAfterConsultationInstructionsResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date
import okhttp3.ResponseBody
import retrofit2.Response

@SuppressWarnings("AccessStaticViaInstance")
object ImageUtil {
    private const val FILE_PROVIDER = ".fileprovider"

    /**
     * get a mime type from a uri
     *
     * @param pFileUri a uri pointing to a local file
     * @return a mime type
     */
    @JvmStatic
    fun getFileMimeType(pFileUri: Uri): String? {
        val cr = MdlApplicationSupport.getApplication().contentResolver
        return cr.getType(pFileUri)
    }

    /**
     * Get the File displayName
     *
     * @param pContext
     * the Android request context
     * @param pFileUri
     * a uri pointing to a local file
     * @return a reactive stream of the display name of a file
     */
    private fun getFileName(pContext: Context, pFileUri: Uri): Observable<String> {
        return Observable.fromCallable {
            // A null cursor fails here with IllegalStateException, which the Observable emits as
            // an error.
            val cursor = checkNotNull(
                pContext.contentResolver.query(
                    pFileUri,
                    null, null, null, null
                )
            )
            val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val name = cursor.getString(nameIndex)
            cursor.close()
            name
        }.subscribeOn(Schedulers.io())
    }

    /**
     * get a pair of name and mime type that is used by fwf
     *
     * @param pContext
     * the Android request context
     * @param pFileUri
     * a uri pointing to a local file
     * @return a pair of name and mime type
     */
    fun getNameAndMimeTypePair(pContext: Context, pFileUri: Uri): Observable<Pair<String, String>> {
        return getFileName(pContext, pFileUri)
            .map { name -> Pair.create(name, getFileMimeType(pFileUri)) }
    }

    /**
     * Save a file to the local cache directory
     *
     * @param pFileBase64Data
     * the binary data
     * @param pFileName
     * the name to get saved as
     * @return a reactive stream of the uri of a local file
     */
    @JvmStatic
    fun saveFile(pFileBase64Data: String, pFileName: String): Single<Uri> {
        return Single.fromCallable {
            val decodedString = Base64.decode(pFileBase64Data, Base64.DEFAULT)
            // An existing file with this name in the cache directory is overwritten.
            val localPath = resolveInside(MdlApplicationSupport.getApplication().getCacheDir(), pFileName)

            val fos = FileOutputStream(localPath)
            fos.write(decodedString)
            fos.flush()
            fos.close()

            getUriForFile(localPath)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * From content uri to base64
     *
     * @param pPhotoUri Uri for the photo that needs to be converted to base64 image
     */
    fun getFileBase64(context: Context, pPhotoUri: Uri): Observable<String> {
        // The whole file is held in memory twice, as raw bytes and as Base64. No scheduler is set,
        // so this runs on the subscribing thread.
        return Observable.fromCallable {
            val baos = ByteArrayOutputStream()
            val iStream = context.getContentResolver().openInputStream(pPhotoUri)
            val buffer = ByteArray(1024)
            assert(iStream != null)
            var len: Int
            len = iStream!!.read(buffer)
            while (-1 != len) {
                baos.write(buffer, 0, len)
                len = iStream!!.read(buffer)
            }
            val ivBytes = baos.toByteArray()
            try {
                var ivBase64 = Base64.encodeToString(ivBytes, Base64.DEFAULT)

                // Base64.DEFAULT wraps its output with line breaks; they are stripped to give one
                // continuous string.
                ivBase64 = ivBase64.replace("\\n".toRegex(), "")
                ivBase64 = ivBase64.replace("\\r".toRegex(), "")

                ivBase64
            } catch (t: Throwable) {
                // Running out of memory is rethrown as MdlOutOfMemoryError; any other failure
                // passes through unchanged.
                when (t) {
                    is java.lang.OutOfMemoryError -> throw MdlOutOfMemoryError(t)
                    else -> throw t
                }
            }
        }
    }

    /**
     * Create an empty temp file that can be saved to with the camera app
     *
     * @return A file uri created from the File class
     */
    @JvmStatic
    @Throws(IOException::class)
    fun createImageFile(): Uri {
        val context = MdlApplicationSupport.getApplication()
        val timeStamp = Date().getTime()
        val imageFileName = "IMG_" + timeStamp + "_"
        // createTempFile adds a unique part between the prefix and ".jpg", so two calls in the
        // same millisecond still get different files.
        val file = File.createTempFile(imageFileName, ".jpg", context.getCacheDir())
        return getUriForFile(file)
    }

    @JvmStatic
    fun deleteFile(pFileUri: Uri): Int {

        val context = MdlApplicationSupport.getApplication().getContentResolver()

        // Returns the number of rows the provider reports as deleted.
        return context.delete(pFileUri, null, null)
    }


    /**
     * Find appropriate FWF icon by url
     * @return FwfFileType
     */
    @JvmStatic
    fun getDocumentImage(pUri: Uri): FwfFileType {
        return FwfFileType.getByExtension(
            MimeTypeMap.getFileExtensionFromUrl(pUri.toString())
        )
    }

    /**
     * Converts a file that is b64 encoded and converts it to a file input stream.
     * The file that is being downloaded has a specific file name and file path.
     * results in either a URI which gives local access to the downloaded file,
     * or result is never (if the file is not found).
     */
    @JvmStatic
    fun saveDownloadedFileTransformer(
        pPathToSave: String,
        pFilename: String
    ): SingleTransformer<MdlGetAfterConsultationInstructionsResponse, Uri> {
        return SingleTransformer {
            it.flatMap { response ->
                if (response.consultationSummary.isPresent &&
                    response.consultationSummary.get().data.isPresent
                ) {
                    writeBase64ToDisk(
                        response.consultationSummary.get().data.get(),
                        pFilename,
                        pPathToSave
                    )
                } else {
                    // With no summary data the Single neither emits nor fails, so subscribers wait
                    // until they dispose.
                    Single.never()
                }
            }
        }
    }

    /**
     *
     * Download a file to the local storage
     *
     */
    @JvmStatic
    fun saveResponseBodyTransformer(
        pPathToSave: String,
        pFilename: String
    ): SingleTransformer<Response<ResponseBody>, Uri> {
        return SingleTransformer {
            it.flatMap { response ->
                writeResponseBodyToDisk(response.body(), pFilename, pPathToSave)
            }
        }
    }

    /**
     * Write the ResponseBody into a Disk File
     *
     * @param pBody
     * the input byte stream
     * @param pFileName
     * name of the file that we want to save
     * @param pPathToSave
     * the path where the file will be stored
     * @return The reactive stream of the Uri of the saved file
     */
    private fun writeResponseBodyToDisk(pBody: ResponseBody?, pFileName: String, pPathToSave: String): Single<Uri> {
        return Single.fromCallable {
            // A null body throws inside fromCallable, so it reaches the subscriber as an error.
            saveByteStreamToFile(pBody!!.byteStream(), pFileName, pPathToSave)
        }
    }

    /**
     * Converts the Base64 encoded String into a ByteStream
     *
     * @param pBody
     * the encoded Base64 String
     * @param pFileName
     * name of the file that we want to save
     * @param pPathToSave
     * the path where the file will be stored
     * @return The reactive stream of the Uri of the saved file
     */
    private fun writeBase64ToDisk(pBody: String, pFileName: String, pPathToSave: String): Single<Uri> {
        return Single.fromCallable {
            val bais = ByteArrayInputStream(Base64.decode(pBody, Base64.DEFAULT))
            saveByteStreamToFile(bais, pFileName, pPathToSave)
        }
    }

    /**
     * Write the Inputstream to File
     * @param pStream
     * the byte stream
     * @param pFileName
     * the name of the file we want to save
     * @param pPathToSave
     * the path where the file will get stored
     * @return the local storage Uri of the saved file
     */
    @Throws(IOException::class)
    fun saveByteStreamToFile(pStream: InputStream, pFileName: String, pPathToSave: String): Uri {
        // The name is checked before the output stream is opened, so a rejected name creates no
        // file.
        val file = resolveInside(File(pPathToSave), pFileName)
        val fos = FileOutputStream(file)

        val fileReader = ByteArray(4096)

        var read = pStream.read(fileReader)

        while (read != -1) {
            fos.write(fileReader, 0, read)
            read = pStream.read(fileReader)
        }

        fos.flush()
        // The caller's stream is closed here along with the file.
        pStream.close()
        fos.close()

        return getUriForFile(file)
    }

    @Throws(IOException::class)
    private fun resolveInside(pBase: File, pFileName: String): File {
        // Canonicalizing resolves "..", "." and symbolic links, so a name like "../x" is compared
        // by where it really lands, not by how it is spelled.
        val file = File(pBase, pFileName).canonicalFile
        // An empty base path is treated as the filesystem root; the base is canonicalized too so
        // both sides of the prefix test use the same form.
        val base = (if (pBase.path.isEmpty()) File(File.separator) else pBase).canonicalFile
        // The separator is appended so that a sibling such as "cache2" is not taken to be inside
        // "cache"; an exact match with the base itself also fails this check.
        val prefix = if (base.path.endsWith(File.separator)) base.path else base.path + File.separator
        if (!file.path.startsWith(prefix)) {
            throw IOException("File name resolves outside of its directory: $pFileName")
        }
        return file
    }

    private fun getUriForFile(pFile: File): Uri {
        val app = MdlApplicationSupport.getApplication()
        // This authority must match the FileProvider declared for this package, and the file must
        // lie in a path that provider exposes, or getUriForFile throws.
        val authority = app.getPackageName() + FILE_PROVIDER
        LogUtil.d(ImageUtil::class.java, "FileProviderAuthority: " + authority)
        return FileProvider.getUriForFile(app, authority, pFile)
    }

    /**
     * Clean up cache dir
     */
    @JvmStatic
    fun cleanCacheDir() {
        val context = MdlApplicationSupport.getApplication()
        val files = context.getCacheDir().listFiles()

        if (files != null) {
            for (file in files) {
                try {
                    // Each cache entry is deleted through its FileProvider uri. A
                    // NullPointerException is only logged, so the loop goes on to the next file.
                    deleteFile(getUriForFile(file))
                } catch (nullPointerException: NullPointerException) {
                    LogUtil.d(ImageUtil::class.java, nullPointerException.message, nullPointerException)
                }

            }
        }
    }

    fun grantUriPermissions(pIntent: Intent, pFile: Uri) {
        val context = MdlApplicationSupport.getApplication()
        // Every activity that can handle the intent gets the grant, because the user may pick any
        // of them; write access lets a camera app save into the uri.
        val resInfoList = context.packageManager.queryIntentActivities(pIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            MdlApplicationSupport.getApplication().grantUriPermission(
                packageName, pFile,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    @JvmStatic
    fun revokeUriPermissions(pPhotoUri: Uri) {
        // This revokes the grant from every package that received it.
        MdlApplicationSupport.getApplication().revokeUriPermission(
            pPhotoUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }


    @JvmStatic
    @Throws(IOException::class)
    fun handleSamplingAndRotationBitmap(pContext: Context, pSelectedImage: Uri): Bitmap? {

        //First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options()
        // This pass fills only outWidth and outHeight and allocates no pixels; the stream cannot
        // be rewound, so the decode below opens the uri again.
        options.inJustDecodeBounds = true
        val stream = pContext.getContentResolver().openInputStream(pSelectedImage)
        BitmapFactory.decodeStream(stream, null, options)
        if (stream != null) {
            stream.close()
        }

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, 1024, 1024)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        val image = BitmapFactory.decodeStream(
            pContext.getContentResolver().openInputStream(pSelectedImage), null, options
        )
        if (image == null) {
            return image
        }
        return rotateImageIfRequired(pContext, image, pSelectedImage)
    }

    private fun calculateInSampleSize(pOptions: BitmapFactory.Options, pReqWidth: Int, pReqHeight: Int): Int {
        // Raw height and width of image
        val height = pOptions.outHeight
        val width = pOptions.outWidth
        var inSampleSize = 1

        // Images already within the requested size are decoded at full resolution.
        if (height > pReqHeight || width > pReqWidth) {

            // Calculate ratios of height and width to requested height and width
            val heightRatio = Math.round(height.toFloat() / pReqHeight.toFloat())
            val widthRatio = Math.round(width.toFloat() / pReqWidth.toFloat())

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

            // This offers some additional logic in case the image has a strange
            // aspect  ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory of the device.
            val totalPixels = (width * height).toFloat()

            // Anything more than 2x the requested pixels we'll sample down further
            val totalReqPixelsCap = (pReqWidth * pReqHeight * 2).toFloat()

            // Example with 1024x1024: 4000x3000 gives ratios 3 and 4, so 3, and 12,000,000 / 9 is
            // under the 2,097,152 cap. A panorama of 8000x1000 gives ratios 1 and 8, so 1;
            // 8,000,000 exceeds the cap, so it steps to 2, where 2,000,000 fits.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    private fun rotateImageIfRequired(pContext: Context, pImage: Bitmap, pSelectedImage: Uri): Bitmap {

        // A fresh stream is opened for the EXIF data because the decode streams are already
        // consumed.
        val orientation = getImageOrientationFromUri(pContext, pSelectedImage)

        val rotatedImage: Bitmap
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotatedImage = rotateImage(pImage, 90)

            ExifInterface.ORIENTATION_ROTATE_180 -> rotatedImage = rotateImage(pImage, 180)

            ExifInterface.ORIENTATION_ROTATE_270 -> rotatedImage = rotateImage(pImage, 270)

            ExifInterface.ORIENTATION_NORMAL, ExifInterface.ORIENTATION_UNDEFINED -> rotatedImage = pImage
            else -> rotatedImage = pImage
        }
        return rotatedImage
    }

    private fun rotateImage(pImage: Bitmap, pDegree: Int): Bitmap {

        val matrix = Matrix()
        matrix.postRotate(pDegree.toFloat())

        val rotatedImg = Bitmap.createBitmap(pImage, 0, 0, pImage.getWidth(), pImage.getHeight(), matrix, true)
        // The input bitmap is recycled here, so callers must use only the returned bitmap
        // afterwards.
        pImage.recycle()
        return rotatedImg
    }

    // Returns -1 when the image could not be read
    private fun getImageOrientationFromUri(pContext: Context, pUri: Uri): Int {
        // -1 is no ExifInterface orientation constant, so a failed read falls into the else branch
        // and leaves the image unrotated.
        var orientation = -1
        try {
            pContext.contentResolver.openInputStream(pUri)!!
                .use { stream ->
                    orientation = ExifInterface(stream)
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return orientation
    }

    /**
     * Decodes the image, rotates it based on exif data and re-stores
     * the image in the same place as the original.
     *
     * @param pSelectedImage
     * a content or file Uri to an image that may be rotated
     * @return a rotated image
     */
    @JvmStatic
    @Throws(IOException::class)
    fun rotateAndSaveImage(pSelectedImage: Uri): Bitmap? {
        val rotatedBitmap = handleSamplingAndRotationBitmap(MdlApplicationSupport.getApplication(), pSelectedImage)
        // Nothing is written when decoding returned null, so the original file is left as it was.
        val out = rotatedBitmap?.let { MdlApplicationSupport.getApplication().getContentResolver().openOutputStream(pSelectedImage) }
        if (rotatedBitmap != null && out != null) {
            // The image is written back as PNG over the original uri, whatever its original
            // format, and at the sampled size, not the original one.
            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)

            out.flush()
            out.close()
        }

        return rotatedBitmap
    }
}

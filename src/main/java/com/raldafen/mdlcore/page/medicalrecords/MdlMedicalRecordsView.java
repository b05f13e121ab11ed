/*
 * Shows the medical records page and hands its user events to the mediator as Observables. After
 * the layout is bound, onPostBindViews creates the file chooser dialog, enables the floating
 * action button and builds the list with its paginating adapter. The adapter and dialog exist only
 * from that point on, so the observable getters must not be called earlier. Loaded documents are
 * appended through addDocuments, which swaps the list for an empty message when nothing has loaded
 * and the adapter is no longer hungry.
 */
package com.raldafen.mdlcore.page.medicalrecords;

import android.content.ContentResolver;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldafen.mdlcore.R;
import com.raldafen.mdlcore.R2;
import com.raldafen.mdlcore.fwfrodeo.fwf.FwfGuiHelper;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfFileChooserDialog;
import com.raldafen.mdlcore.fwfrodeo.fwf.widget.FwfProgressBarWidget;
import com.raldafen.mdlcore.fwfrodeo.rodeo.RodeoView;
import com.raldafen.mdlcore.fwfrodeo.rodeo.fwf.FwfRodeoFormView;
import com.raldafen.mdlcore.mdlrodeo.MdlRodeoActivity;
import com.raldafen.mdlcore.page.medicalrecords.adapter.MedicalRecordsRecyclerViewAdapter;
import com.raldafen.models.model.MdlPatientDocument;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class MdlMedicalRecordsView
        extends FwfRodeoFormView<MdlRodeoActivity<?>>
{
    /**
     * These fields are filled by the binding class from the matching layout ids.
     */
    @BindView(R2.id.progress_bar)
    FwfProgressBarWidget mProgressBar;
    
    @BindView(R2.id.text_view_empty_message)
    TextView mEmptyRecordsTextView;
    
    @BindView(R2.id.recycler_view_medical_records)
    RecyclerView mMedicalRecordsRecyclerView;
    /**
     * Created in setupRecyclerView. Its data-request and click streams are what the mediator
     * subscribes to.
     */
    private MedicalRecordsRecyclerViewAdapter mMedicalRecordsAdapter;
    private FwfFileChooserDialog mFileChooserDialog;
    /**
     * Passed to the adapter constructor as its page size.
     */
    private int mPageSize = 10;
    
    @Inject
    public MdlMedicalRecordsView(
            MdlRodeoActivity<?> activity,
            Consumer<RodeoView<MdlRodeoActivity<?>>> viewBindingAction
    )
    {
        super(activity, viewBindingAction);
    }
    
    @Override
    protected int getLayoutResource()
    {
        return R.layout.page__medical_records;
    }
    
    @Override
    protected void onPostBindViews()
    {
        super.onPostBindViews();

        mFileChooserDialog = new FwfFileChooserDialog(getActivity());
        // mFloatingActionButton comes from the superclass. It anchors this view's snackbars and
        // supplies the add-button clicks.
        mFloatingActionButton.enable();
        setupRecyclerView();
    }
    
    Observable<Object> getAddButtonClickObservable()
    {
        return mFloatingActionButton.getClickObservable();
    }
    
    /**
     * Adds nothing to the superclass's setup.
     */
    @Override
    protected void initObservables()
    {
        super.initObservables();
    }
    
    public Observable<Pair<Integer, Integer>> getDataRequestObservable()
    {
        return mMedicalRecordsAdapter.getDataRequestObservable();
    }
    
    /**
     * Appends the page and shows the list first. The list is swapped for the empty message only
     * when the adapter is not hungry and holds no items. For example, a first page of 0 documents
     * with a non-hungry adapter gives getItemCount() 0, so the empty message is shown.
     */
    public void addDocuments(List<MdlPatientDocument> list)
    {
        mMedicalRecordsAdapter.addData(list);
        updateRecyclerViewVisibility(false);
        if (!mMedicalRecordsAdapter.isHungry()
        && mMedicalRecordsAdapter.getItemCount() == 0)
        {
            updateRecyclerViewVisibility(true);
        }
    }
    
    private void setupRecyclerView()
    {
        // setHasFixedSize tells RecyclerView that adapter changes do not change the list's own
        // size.
        mMedicalRecordsRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mMedicalRecordsRecyclerView.setLayoutManager(layoutManager);

        // The adapter gets the RecyclerView and layout manager as well as the page size.
        mMedicalRecordsAdapter = new MedicalRecordsRecyclerViewAdapter(mMedicalRecordsRecyclerView, layoutManager, mPageSize);
        mMedicalRecordsRecyclerView.setAdapter(mMedicalRecordsAdapter);
    }
    
    /**
     * Exactly one of the empty message and the list is visible at a time.
     */
    private void updateRecyclerViewVisibility(boolean empty)
    {
        mEmptyRecordsTextView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mMedicalRecordsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE );
    }

    /**
     * Shows the throwable's message in a snackbar on the action button and also hides the progress
     * bar, so callers need not hide it themselves.
     */
    void handleError(Throwable t)
    {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, t.getMessage());
        showProgressBar(false);
    }

    void showProgressBar(boolean on)
    {
        mProgressBar.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    Observable<MdlPatientDocument> getMedicalRecordRelayObservable()
    {
        return mMedicalRecordsAdapter.getClickSubscriptions();
    }

    Observable<FwfFileChooserDialog.MenuSelection> getMenuSelectionObservable()
    {
        return mFileChooserDialog.getSelectionObservable();
    }
    
    public void showMissingCameraSnackbar()
    {
        FwfGuiHelper.showSnackbar(mFloatingActionButton, R.string.no_camera_found);
    }

    /**
     * Taken from the host activity. The mediator uses it to take persistable URI permissions.
     */
    ContentResolver getContentResolver()
    {
        return (getActivity()).getContentResolver();
    }

    void showFileSelectionDialog() {
        mFileChooserDialog.show();
    }

    void dismissFileSelectionDialog() {
        mFileChooserDialog.dismiss();
    }

    /**
     * Called after a document preview returns so the adapter reloads its pages.
     */
    public void notifyDocumentListChanged()
    {
        mMedicalRecordsAdapter.notifyPaginationDataSetChanged();
    }
}

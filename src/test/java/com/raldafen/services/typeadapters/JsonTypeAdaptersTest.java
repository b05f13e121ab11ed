package com.raldafen.services.typeadapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raldafen.models.model.MdlApiSession;
import com.raldafen.services.typeadapters.optional.MdlOptionalAdapterFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonTypeAdaptersTest {

    private final Gson mGson = new GsonBuilder().registerTypeAdapterFactory(MdlOptionalAdapterFactory.INSTANCE).create();

    @Test
    public void optionalFieldsReadPresentAbsentAndOmitAbsentOnWrite() {
        assertEquals("abc", mGson.fromJson("{\"jwt\":\"abc\"}", MdlApiSession.class).getToken().get());
        assertFalse(mGson.fromJson("{\"jwt\":null}", MdlApiSession.class).getToken().isPresent());
        assertFalse(mGson.fromJson("{}", MdlApiSession.class).getToken().isPresent());
        assertEquals("{}", mGson.toJson(new MdlApiSession()));
    }
}

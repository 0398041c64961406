/*
 * One class that implements billing, consent, document-refresh, OkHttp and commons-io callback
 * interfaces, so a single instance, marked by type, can be handed to any of them. Only construct
 * and apply read type; every other method behaves the same for all instances.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.cymelia.pdfmaker.pdfeditor.fragment.MainFragment;
import com.cymelia.pdfmaker.pdfeditor.office.officereader.DocumentListActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Dns;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.NullOutputStream;

public final class CompositeCallbackAdapter implements PurchasesUpdatedListener, ConsentInformation.OnConsentInfoUpdateFailureListener, refresh.DocumentListRefreshListener, Authenticator, Dns, IOFunction, IOSupplier {
    /**
     * 7 makes construct return a ByteArrayInputStream, and 5 makes apply return a file's
     * modification time; all other values take the default branches.
     */
    public final int type;

    // The shape of commons-io's AbstractByteArrayOutputStream.InputStreamConstructor (protected there).
    public InputStream construct(byte[] bArr, int i6, int i7) {
        // Either stream reads up to i7 bytes of bArr from offset i6; the default unsynchronized
        // stream skips locking on each read.
        switch (this.type) {
            case 7:
                return new ByteArrayInputStream(bArr, i6, i7);
            default:
                return new UnsynchronizedByteArrayInputStream(bArr, i6, i7);
        }
    }

    @Override // okhttp3.Dns
    public List lookup(String str) throws java.net.UnknownHostException {
        // Uses the platform resolver unchanged, so an unknown host surfaces to the OkHttp call as
        // UnknownHostException.
        return Dns.SYSTEM.lookup(str);
    }

    @Override // okhttp3.Authenticator
    public Request authenticate(Route route, Response response) throws IOException {
        // Authenticator.NONE returns null, which tells OkHttp not to answer the challenge, so a
        // 401 response reaches the caller as is.
        return Authenticator.NONE.authenticate(route, response);
    }

    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) throws IOException {
        switch (this.type) {
            case 5:
                // Casts the argument to File, so any other object throws ClassCastException. The
                // long from FileUtils.lastModified is boxed into a Long, and an IO failure throws
                // IOException from apply.
                return FileUtils.lastModified((File) obj);
            default:
                // Any other type ignores the argument and returns the shared NullOutputStream,
                // which discards whatever is written to it.
                return NullOutputStream.INSTANCE;
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Ignores type; every purchase update goes to SplashActivity's static handler.
        SplashActivity.handlePurchasesUpdated(billingResult, list);
    }

    @Override // refresh.DocumentListRefreshListener
    public void refreshDocumentList() {
        DocumentListActivity.onDocumentListRefresh();
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError p02) {
        // Logs the consent error as its code and message joined by a colon, so code 3 with message
        // "timeout" logs "3: timeout".
        Log.e("TAG", String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(p02.getErrorCode()), p02.getMessage()}, 2)));
    }

    @Override // org.apache.commons.io.function.IOSupplier
    public Object get() {
        // Supplies the buffer from IOUtils.byteArray() each time get is called, whatever the type.
        return IOUtils.byteArray();
    }

    public CompositeCallbackAdapter(int i6) {
        this.type = i6;
    }
}

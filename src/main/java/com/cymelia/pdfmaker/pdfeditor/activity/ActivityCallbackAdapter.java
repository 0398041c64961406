/*
 * Routes callbacks from billing, Play tasks, the MuPDF reader view and the app's click and
 * completion interfaces to static handlers on activities, passing along the object held in target.
 * Each interface method casts target to the one class its handler expects. An instance therefore
 * only works for the callbacks that match what it was built with, and type matters only in
 * onSuccess.
 */
package com.cymelia.pdfmaker.pdfeditor.activity;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.artifex.mupdfdemo.MuPDFReaderView;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

public final class ActivityCallbackAdapter implements OnSuccessListener, clicks.ClickCallback, MuPDFReaderView.OnSelectionDoneListener, callbacks.CompletionCallback, callbacks.PayloadCallback, PurchasesResponseListener {
    /**
     * Chooses the branch in onSuccess: 1 goes to the first update-check handler, and any other
     * value goes to the second.
     */
    public final int type;
    /**
     * Held as Object so one adapter can carry any activity or a HomeUpdateFunction; a mismatched
     * cast throws ClassCastException when the callback fires, not at construction.
     */
    public final Object target;

    public ActivityCallbackAdapter(Object obj, int i6) {
        this.type = i6;
        this.target = obj;
    }

    @Override
    public void PClick(View view, String str, String str2, String str3) {
        SearchActivity.onFileClicked((SearchActivity) this.target, view, str, str2, str3);
    }

    @Override
    public void onCompleted() {
        PdfToZipActivity.onZipCompleted((PdfToZipActivity) this.target);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        SplashActivity.onPurchasesResponse((SplashActivity) this.target, billingResult, list);
    }

    @Override // com.artifex.mupdfdemo.MuPDFReaderView.OnSelectionDoneListener
    public void onSelectionDone() {
        MupdfReaderActivity.callSetSaveLabel((MupdfReaderActivity) this.target);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 1:
                HomeActivity.onFirstUpdateCheckSuccess((HomeUpdateFunction) this.target, obj);
                return;
            default:
                HomeActivity.onSecondUpdateCheckSuccess((HomeUpdateFunction) this.target, obj);
                return;
        }
    }
}

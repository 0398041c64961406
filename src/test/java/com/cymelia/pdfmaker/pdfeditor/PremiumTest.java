/*
 * Covers the paid side of the app. Split runs count against five free uses until premium is bought
 * through BillingClient, whose static products, purchases and approveNextPurchase fields the
 * @Before hook resets so tests don't leak state into each other. Other tests open home with the
 * notification and camera permissions granted, then use the drawer's Get Premium and Feedback
 * entries, a placed widget's click followed into home's bottom sheet, and the new-file service's
 * observer. Feedback goes to a local FeedbackServer whose address is passed through a system
 * property.
 */
package com.cymelia.pdfmaker.pdfeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.transition.V_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.cymelia.pdfmaker.pdfeditor.activity.HomeActivity;
import com.cymelia.pdfmaker.pdfeditor.widgets.DocumentWidgetProvider;
import com.cymelia.pdfmaker.pdfeditor.activity.PremiumNewActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.ReaderActivity;
import com.cymelia.pdfmaker.pdfeditor.activity.SplitPdfActivity;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPremiumNewBinding;
import com.cymelia.pdfmaker.pdfeditor.creation.CreatedDataActivity;
import com.cymelia.pdfmaker.pdfeditor.fragment.FeedbackDialogFragment;
import com.cymelia.pdfmaker.pdfeditor.fragment.WidgetActionBottomSheetFragment;
import com.cymelia.pdfmaker.pdfeditor.pdftoimg.activities.PDFToImageActivity;
import com.cymelia.pdfmaker.pdfeditor.services.HandleNewFileService;
import com.cymelia.pdfmaker.pdfeditor.utils.MyApplication;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

import feedbackserver.FeedbackServer;

/** Premium (free-use limit, purchase), the drawer's Get Premium and Feedback, the home-screen widget and the new-file notification. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * A three-page PDF at the storage root, rewritten before every test.
     */
    File pdf;

    @Before
    public void unpaidUserWithAPdf() throws Exception {
        MediaFiles.storage();
        // These billing fields are static, so they would otherwise carry over from the previous
        // test.
        BillingClient.purchases.clear();
        BillingClient.products.clear();
        // Purchases are refused unless a test sets this flag.
        BillingClient.approveNextPurchase = false;
        pdf = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        for (int page = 1; page <= 3; page++) {
            document.add(new Paragraph("Page " + page));
            // newPage comes after each paragraph; the last one falls on an empty page and adds
            // nothing, so the file has three pages.
            document.newPage();
        }
        document.close();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static HomeActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the runtime permissions home may ask for, so no prompt interrupts setup.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // Allows the all-files-access op, so home goes ahead with storage access.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** One use of a gated tool: split the PDF at page 2, as AllPdfActivity opens the split screen. Returns the next screen. */
    Intent split() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SplitPdfActivity.class).putExtra("PATH", pdf.getAbsolutePath());
        SplitPdfActivity screen = Robolectric.buildActivity(SplitPdfActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.rangeEt)).setText("2");
        screen.findViewById(R.id.button).performClick();
        Intent next = null;
        // Up to 50 rounds of one second of looper time plus a 100 ms sleep, about 5 s of real
        // time, until the screen starts another activity.
        for (int i = 0; i < 50 && next == null; i++) {
            idle();
            next = shadowOf(screen).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        assertNotNull(next);
        return next;
    }

    @Test
    public void sixthGatedUseOpensPremiumAndATestMadePurchaseLiftsTheLimit() throws Exception {
        // The first five uses reach the created-files screen, and each one counts one free use.
        for (int use = 1; use <= 5; use++) {
            assertEquals(CreatedDataActivity.class.getName(), split().getComponent().getClassName());
        }
        // The sixth use is over the limit, so the premium screen opens instead.
        Intent toPremium = split();
        assertEquals(PremiumNewActivity.class.getName(), toPremium.getComponent().getClassName());
        assertFalse(V_2.y());

        // The store offers the weekly plan; the test approves the purchase the user then makes.
        BillingClient.products.put(V_2.u(), new ProductDetails(V_2.u(), "$1.99"));
        BillingClient.approveNextPurchase = true;
        PremiumNewActivity premium = Robolectric.buildActivity(PremiumNewActivity.class, toPremium).setup().get();
        idle();
        // text_tertiary starts the purchase; when it is approved, the screen finishes and
        // is_premium is stored in adsPreferences.
        premium.findViewById(R.id.text_tertiary).performClick();
        idle();
        assertTrue(premium.isFinishing());
        assertTrue(MyApplication.adsPreferences.getBoolean("is_premium", false));
        assertTrue(V_2.y());

        // After the purchase, a seventh use reaches the created-files screen again.
        assertEquals(CreatedDataActivity.class.getName(), split().getComponent().getClassName());
        HomeActivity home = home();
        // For a premium user, home hides both the premium icon and the premium banner.
        assertEquals(View.GONE, home.findViewById(R.id.ivPremium).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llPremium).getVisibility());
    }

    @Test
    public void drawerGetPremiumOpensPremiumWhereAnUnapprovedPurchaseLeavesTheUserUnpaid() {
        HomeActivity home = home();
        // An unpaid user still sees the premium icon.
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivPremium).getVisibility());
        home.findViewById(R.id.btnGetPremium).performClick();
        Intent toPremium = shadowOf(home).getNextStartedActivity();
        assertEquals(PremiumNewActivity.class.getName(), toPremium.getComponent().getClassName());

        BillingClient.products.put(V_2.u(), new ProductDetails(V_2.u(), "$1.99"));
        PremiumNewActivity premium = Robolectric.buildActivity(PremiumNewActivity.class, toPremium).setup().get();
        idle();
        premium.findViewById(R.id.text_tertiary).performClick();
        idle();
        // Without approval, the purchase leaves the screen open.
        assertFalse(premium.isFinishing());
        assertFalse(V_2.y());

        // The bound Continue button goes back; on a fresh screen the bound close image opens Home.
        bindingOf(premium).button.performClick();
        idle();
        assertTrue(premium.isFinishing());
        PremiumNewActivity fresh = Robolectric.buildActivity(PremiumNewActivity.class, toPremium).setup().get();
        bindingOf(fresh).imageView.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(fresh).getNextStartedActivity().getComponent().getClassName());
    }

    static ActivityPremiumNewBinding bindingOf(PremiumNewActivity screen) {
        // Looks up the data binding attached to the root view the activity set as its content.
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The drawer's Feedback: after the drawer closes, the sheet opens. */
    static FeedbackDialogFragment feedbackSheet(HomeActivity home) {
        home.findViewById(R.id.btnFeedback).performClick();
        // The drawer closes before the sheet opens, so the looper must run first.
        idle();
        // The sheet is found by the tag "TAG".
        return (FeedbackDialogFragment) home.getSupportFragmentManager().findFragmentByTag("TAG");
    }

    @Test
    public void feedbackFromTheDrawerReachesTheServerWithItsFields() throws Exception {
        FeedbackServer server = new FeedbackServer();
        // Points the feedback requests at the local server through the api.base.url property.
        System.setProperty("api.base.url", server.url());
        // Retrofit and OkHttp tell the device by the VM's name: there, answers come back on the main thread.
        String vm = System.setProperty("java.vm.name", "Dalvik");
        try {
            HomeActivity home = home();
            FeedbackDialogFragment sheet = feedbackSheet(home);
            sheet.getBinding().emailInput.setText("reader@example.com");
            sheet.getBinding().messageInput.setText("Please add dark mode");
            sheet.getBinding().submitButton.performClick();
            // Waits until the sheet removes itself, for up to 50 rounds.
            for (int i = 0; i < 50 && sheet.isAdded(); i++) {
                Thread.sleep(100);
                idle();
            }
            // Exactly one request should arrive; the email field is sent as title and the message
            // as description.
            assertEquals(1, server.received.size());
            Map<String, String> fields = server.received.get(0);
            assertEquals(home.getString(R.string.app_name), fields.get("app_name"));
            assertEquals(home.getPackageName(), fields.get("package_name"));
            assertEquals("reader@example.com", fields.get("title"));
            assertEquals("Please add dark mode", fields.get("description"));
            assertEquals(home.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores both properties and stops the server even when an assertion fails.
            System.clearProperty("api.base.url");
            System.setProperty("java.vm.name", vm);
            server.stop();
        }
    }

    @Test
    public void feedbackWithAnEmptyFieldIsNotSent() {
        HomeActivity home = home();
        FeedbackDialogFragment sheet = feedbackSheet(home);
        sheet.getBinding().emailInput.setText("reader@example.com");
        // The message is left empty, so the submit click is refused.
        sheet.getBinding().submitButton.performClick();
        idle();
        assertEquals(home.getString(R.string.please_enter_text), ShadowToast.getTextOfLatestToast());
        // The sheet stays open with its submit button visible, so nothing was sent.
        assertTrue(sheet.isAdded());
        assertEquals(View.VISIBLE, sheet.getBinding().submitButton.getVisibility());
    }
    @Test
    public void widgetConvertActionOpensTheConvertSheetWhosePdfToImageEntryOpensThatTool() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA);
        // The placed widget's Convert action.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Places a widget with this layout so its views can be clicked.
        int widget = widgets.createWidget(DocumentWidgetProvider.class, R.layout.home_screen_widget);
        widgets.getViewFor(widget).findViewById(R.id.linearLayout_0da).performClick();
        // The widget's click is recorded as an activity started on the application.
        Intent fromWidget = shadowOf(app).getNextStartedActivity();
        // Home built from the widget's intent opens the bottom sheet tagged ActionBottomFragment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, fromWidget).setup().get();
        idle();
        WidgetActionBottomSheetFragment sheet = (WidgetActionBottomSheetFragment)
                home.getSupportFragmentManager().findFragmentByTag("ActionBottomFragment");
        sheet.getBinding().imageOne.performClick();
        idle();
        assertEquals(PDFToImageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newPdfInStorageIsAnnouncedByANotificationThatOpensIt() throws Exception {
        // The service is created so that its file observer exists.
        HandleNewFileService service = Robolectric.buildService(HandleNewFileService.class).create().get();
        File fresh = new File(Environment.getExternalStorageDirectory(), "Download/invoice.pdf");
        fresh.getParentFile().mkdirs();
        // Copies the fixture, so a real PDF exists at the reported path.
        java.nio.file.Files.copy(pdf.toPath(), fresh.toPath());
        // The system reports the new file to the watcher.
        service.getFileObserver().onEvent(FileObserver.CREATE, fresh.getPath());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification posted = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            // Picks out the notification whose title is the new file's name.
            if ("invoice.pdf".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) posted = n;
        }
        assertNotNull(posted);
        // The last saved intent of the content PendingIntent is the one a tap opens.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntents()[shadowOf(posted.contentIntent).getSavedIntents().length - 1];
        assertEquals(ReaderActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("isNotification", false));
    }
}

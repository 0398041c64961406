/*
 * Builds a binding object for an inflated root view. A static table turns each layoutId into a
 * small local number, and getDataBinder(View) checks the view's tag against the exact string
 * expected for that layout. It then either calls a one-argument binding constructor, or reads
 * child views from the slot array that BindingViews.mapBindings returns, casts them and passes
 * them to the binding's constructor. In that second path it also resets the binding's flag field,
 * clears the checked tag, stores the binding on the view and calls invalidateAll. The static table
 * is the only shared state and is filled once at class load, before any method can read it. The
 * array overload, getLayoutId and convertBrIdToString answer the other mapper queries, and
 * collectDependencies adds one further mapper.
 */
package com.cymelia.pdfmaker.pdfeditor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.binding.BindingViews;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityAddPageNumberBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDateMakerBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDigitalSignatureBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityDocumentListBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityEditPdfBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityExitBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityFreeHandBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityHomeBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityImageEditBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityIntroBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityMergePdfBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityOperationBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPermissionBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityPremiumNewBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityReaderBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivitySignatureBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivitySplitPdfBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityTextToPdfBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ActivityViewImageForSearchBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogExitBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogLockpdfBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogSaveFileBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.DialogTextBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentActionBottomBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentColorBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentConvertBottomBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentFileManagerBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentImagePreviewBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentImageProcessBottomBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentMainBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentMoreOptionBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentPdfOperationDialogBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentShadowBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentStorageBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextBottomBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFontBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextFormatBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentTextSpacingBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.FragmentZipExtractBottomSheetBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFavoriteBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFeatureBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFileBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemFontBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemImageFilterBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemIntroBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemLifetimeBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemPdfLayoutBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemPreviewBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemRecentFileBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemStorageRecentFileBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.ItemYearBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.LayoutAdjustBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.LayoutNewDrawerBinding;
import com.cymelia.pdfmaker.pdfeditor.databinding.MupdfPdfReadActivityBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.databinding.PtoiDialogImagefolderBindingImpl;
import com.cymelia.pdfmaker.pdfeditor.new_sign_pdf.signature.SignatureView;
import com.cymelia.pdfmaker.pdfeditor.widgets.StrokeTextView;
import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton;
import com.cymelia.pdfmaker.pdfeditor.widgets.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Each public method answers one kind of question from the data binding runtime. Only
 * getDataBinder(View) builds bindings; the others return null, 0, a name or a list. Keep the local
 * constants, the static table and the switch cases in step: a layout is handled only if all three
 * agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 55 with no gaps and no repeats. 0 is left unused because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * not above 0 as unknown. A new layout needs the next free number, 56, which (56-1)/50 = 1
   * places in the second block of the switch.
   */
  private static final int LAYOUT_ACTIVITYADDPAGENUMBER = 1;

  /**
   * The value of each constant only has to match the put call and the case label that use it. Its
   * position in the numbering decides which block of 50 its case must sit in.
   */
  private static final int LAYOUT_ACTIVITYDATEMAKER = 2;

  private static final int LAYOUT_ACTIVITYDIGITALSIGNATURE = 3;

  private static final int LAYOUT_ACTIVITYDOCUMENTLIST = 4;

  private static final int LAYOUT_ACTIVITYEDITPDF = 5;

  private static final int LAYOUT_ACTIVITYEXIT = 6;

  private static final int LAYOUT_ACTIVITYFREEHAND = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 9;

  private static final int LAYOUT_ACTIVITYINTRO = 10;

  private static final int LAYOUT_ACTIVITYMERGEPDF = 11;

  private static final int LAYOUT_ACTIVITYOPERATION = 12;

  private static final int LAYOUT_ACTIVITYPERMISSION = 13;

  private static final int LAYOUT_ACTIVITYPREMIUMNEW = 14;

  private static final int LAYOUT_ACTIVITYREADER = 15;

  private static final int LAYOUT_ACTIVITYSIGNATURE = 16;

  private static final int LAYOUT_ACTIVITYSPLITPDF = 17;

  private static final int LAYOUT_ACTIVITYTEXTTOPDF = 18;

  private static final int LAYOUT_ACTIVITYVIEWIMAGEFORSEARCH = 19;

  /**
   * Numbers 20 to 23 are the dialog layouts. Like the others they are plain ints, so two constants
   * with the same value would make two case labels collide and the switch would not compile.
   */
  private static final int LAYOUT_DIALOGEXIT = 20;

  private static final int LAYOUT_DIALOGLOCKPDF = 21;

  private static final int LAYOUT_DIALOGSAVEFILE = 22;

  private static final int LAYOUT_DIALOGTEXT = 23;

  /**
   * The fragment layouts take 24 to 40. All of them fall in block 0, because (40-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTACTION = 24;

  private static final int LAYOUT_FRAGMENTACTIONBOTTOM = 25;

  private static final int LAYOUT_FRAGMENTCOLOR = 26;

  private static final int LAYOUT_FRAGMENTCONVERTBOTTOM = 27;

  private static final int LAYOUT_FRAGMENTFILEMANAGER = 28;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 29;

  private static final int LAYOUT_FRAGMENTIMAGEPROCESSBOTTOM = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMOREOPTION = 32;

  private static final int LAYOUT_FRAGMENTPDFOPERATIONDIALOG = 33;

  private static final int LAYOUT_FRAGMENTSHADOW = 34;

  private static final int LAYOUT_FRAGMENTSTORAGE = 35;

  private static final int LAYOUT_FRAGMENTTEXTBOTTOM = 36;

  private static final int LAYOUT_FRAGMENTTEXTFONT = 37;

  private static final int LAYOUT_FRAGMENTTEXTFORMAT = 38;

  private static final int LAYOUT_FRAGMENTTEXTSPACING = 39;

  private static final int LAYOUT_FRAGMENTZIPEXTRACTBOTTOMSHEET = 40;

  /**
   * The item layouts start at 41. This group straddles the block boundary at 50, so its members
   * are split across both inner switches.
   */
  private static final int LAYOUT_ITEMFAVORITE = 41;

  private static final int LAYOUT_ITEMFEATURE = 42;

  private static final int LAYOUT_ITEMFILE = 43;

  private static final int LAYOUT_ITEMFONT = 44;

  private static final int LAYOUT_ITEMIMAGEFILTER = 45;

  private static final int LAYOUT_ITEMINTRO = 46;

  private static final int LAYOUT_ITEMLIFETIME = 47;

  private static final int LAYOUT_ITEMPDFLAYOUT = 48;

  private static final int LAYOUT_ITEMPREVIEW = 49;

  /**
   * Local id 50 is the last id in block 0, since (50-1)/50 = 0, so its case sits in the first
   * inner switch.
   */
  private static final int LAYOUT_ITEMRECENTFILE = 50;

  /**
   * Local id 51 opens block 1 because (51-1)/50 = 1. That is why item_storage_recent_file is
   * handled in the second inner switch, not next to item_recent_file.
   */
  private static final int LAYOUT_ITEMSTORAGERECENTFILE = 51;

  private static final int LAYOUT_ITEMYEAR = 52;

  private static final int LAYOUT_LAYOUTADJUST = 53;

  private static final int LAYOUT_MUPDFPDFREADACTIVITY = 54;

  /**
   * 55 is the highest local id and matches the capacity given to the lookup table below.
   */
  private static final int LAYOUT_PTOIDIALOGIMAGEFOLDER = 55;

  /**
   * Keyed by layoutId, each entry holds one of the local constants above. The capacity of 55 is
   * sized for the 55 put calls in the static block. The table is public, static and mutable. A put
   * with a layoutId already present replaces the earlier local id, so two R.layout fields must
   * never share a value here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Runs once when the class is initialised, so the table is complete before getDataBinder or
    // the array overload read it. Each line pairs one R.layout field with one local constant. A
    // layout missing here makes getDataBinder return null for it, even if a case exists in the
    // switch below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_add_page_number, LAYOUT_ACTIVITYADDPAGENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_date_maker, LAYOUT_ACTIVITYDATEMAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_digital_signature, LAYOUT_ACTIVITYDIGITALSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_document_list, LAYOUT_ACTIVITYDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_edit_pdf, LAYOUT_ACTIVITYEDITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_exit, LAYOUT_ACTIVITYEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_free_hand, LAYOUT_ACTIVITYFREEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_merge_pdf, LAYOUT_ACTIVITYMERGEPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_operation, LAYOUT_ACTIVITYOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_premium_new, LAYOUT_ACTIVITYPREMIUMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_reader, LAYOUT_ACTIVITYREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_signature, LAYOUT_ACTIVITYSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_split_pdf, LAYOUT_ACTIVITYSPLITPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_text_to_pdf, LAYOUT_ACTIVITYTEXTTOPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.activity_view_image_for_search, LAYOUT_ACTIVITYVIEWIMAGEFORSEARCH);
    // Dialog layouts are registered from here. The pairing is only by the constant written on each
    // line. A mismatched constant would send the view into another layout's case, and that case's
    // tag check would then throw IllegalArgumentException, because the tag string would not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.dialog_lockpdf, LAYOUT_DIALOGLOCKPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.dialog_save_file, LAYOUT_DIALOGSAVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.dialog_text, LAYOUT_DIALOGTEXT);
    // The fragment layouts follow, each mapped to a constant in 24 to 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_action, LAYOUT_FRAGMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_action_bottom, LAYOUT_FRAGMENTACTIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_color, LAYOUT_FRAGMENTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_convert_bottom, LAYOUT_FRAGMENTCONVERTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_file_manager, LAYOUT_FRAGMENTFILEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_image_process_bottom, LAYOUT_FRAGMENTIMAGEPROCESSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_more_option, LAYOUT_FRAGMENTMOREOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_pdf_operation_dialog, LAYOUT_FRAGMENTPDFOPERATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_shadow, LAYOUT_FRAGMENTSHADOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_storage, LAYOUT_FRAGMENTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_text_bottom, LAYOUT_FRAGMENTTEXTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_text_font, LAYOUT_FRAGMENTTEXTFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_text_format, LAYOUT_FRAGMENTTEXTFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_text_spacing, LAYOUT_FRAGMENTTEXTSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.fragment_zip_extract_bottom_sheet, LAYOUT_FRAGMENTZIPEXTRACTBOTTOMSHEET);
    // Item layouts start here. The first ten of them map into block 0 of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_feature, LAYOUT_ITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_image_filter, LAYOUT_ITEMIMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_intro, LAYOUT_ITEMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_lifetime, LAYOUT_ITEMLIFETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_pdf_layout, LAYOUT_ITEMPDFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_preview, LAYOUT_ITEMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_recent_file, LAYOUT_ITEMRECENTFILE);
    // This is the 51st entry. Its local id falls in the second block of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_storage_recent_file, LAYOUT_ITEMSTORAGERECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.item_year, LAYOUT_ITEMYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.layout_adjust, LAYOUT_LAYOUTADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.mupdf_pdf_read_activity, LAYOUT_MUPDFPDFREADACTIVITY);
    // The last of the 55 entries. A new layout is added after it, together with a new constant and
    // a new case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cymelia.pdfmaker.pdfeditor.R.layout.ptoi_dialog_imagefolder, LAYOUT_PTOIDIALOGIMAGEFOLDER);
  }

  /**
   * Entry point for a single inflated root view. It returns null when layoutId is not in the
   * table. It throws RuntimeException when the view has no tag, and IllegalArgumentException when
   * the tag is not the one expected for that layout. Otherwise it returns a new binding for the
   * view. The component argument is not forwarded: every constructor call below passes null or 0
   * in its place.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so a layoutId that no put call registered
    // becomes 0. For example, R.layout.activity_exit gives 6, while a layoutId not put in the
    // table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts reach the tag check. Unknown ones skip the whole block and end at
    // the final return null without reading the view at all.
    if(localizedLayoutId > 0) {
      // The tag is read once, before any branch clears it. The same object is used both for the
      // equals test and for the error messages.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout with a null root tag is an error rather than a miss. Together with
        // the throws in each case, this means a registered layoutId yields either a binding or an
        // exception, never null.
        throw new RuntimeException("view must have a tag");
      }
      // Splits local ids into blocks of 50 by integer division. Ids 1 to 50 give (id-1)/50 = 0,
      // and ids 51 to 55 give 1. For example, 50 gives 49/50 = 0, while 51 gives 50/50 = 1. An id
      // above 100 would need a case 2 block, or it would fall through to return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          // Block 0 holds one case for each local id from 1 to 50.
          switch(localizedLayoutId) {
            // Every case has the same shape. It compares the tag with one exact string and, on a
            // match, builds and returns a binding. Otherwise it throws IllegalArgumentException
            // naming the layout and the tag received. The "_0" suffix in each string must match
            // what the layout's root carries.
            case  LAYOUT_ACTIVITYADDPAGENUMBER: {
              // String.equals returns false for any tag that is not a String, so a tag of another
              // type lands in the throw below instead of causing a ClassCastException.
              if ("layout/activity_add_page_number_0".equals(tag)) {
                // The one-argument constructor gets only the root view. No slot array is built
                // here, so any lookup of child views this binding needs happens inside its own
                // class.
                return new ActivityAddPageNumberBindingImpl(view);
              }
              // The received tag goes into the message, which shows which layout the view really
              // came from when it does not match layoutId.
              throw new IllegalArgumentException("The tag for activity_add_page_number is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDATEMAKER: {
              if ("layout/activity_date_maker_0".equals(tag)) {
                return new ActivityDateMakerBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_date_maker is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDIGITALSIGNATURE: {
              if ("layout/activity_digital_signature_0".equals(tag)) {
                // The count 10 is one more than the highest slot read below, which is 9, and slot
                // 0 is cast to the root type. The same rule holds for every mapBindings call in
                // this method, so adding a child view means raising the count along with the new
                // index. The slot indexes read below must agree with the sViewsWithIds array
                // passed in from the binding class.
                Object[] bindings = BindingViews.mapBindings(view, 10, null, ActivityDigitalSignatureBindingImpl.sViewsWithIds);
                // Each cast throws ClassCastException if the view in that slot is of another type.
                // A widget type changed in the layout has to be changed in the cast here as well.
                ConstraintLayout layout = (ConstraintLayout) bindings[0];
                // FloatingActionButton and FloatingActionMenu here are the com.github.clans.fab
                // classes imported at the top, not the Material ones used further down.
                FloatingActionButton button = (FloatingActionButton) bindings[7];
                FloatingActionButton button1 = (FloatingActionButton) bindings[8];
                FloatingActionMenu menu = (FloatingActionMenu) bindings[6];
                FloatingActionButton button2 = (FloatingActionButton) bindings[9];
                FrameLayout layout1 = (FrameLayout) bindings[1];
                LinearLayout layout2 = (LinearLayout) bindings[3];
                TextView view1 = (TextView) bindings[4];
                ProgressBar bar = (ProgressBar) bindings[5];
                VerticalViewPager pager = (VerticalViewPager) bindings[2];
                // Arguments are positional and must follow the constructor's parameter list. Two
                // views of the same type swapped here would still compile but bind the wrong
                // widgets.
                ActivityDigitalSignatureBindingImpl impl = new ActivityDigitalSignatureBindingImpl(null,
                    view, layout, menu, layout1, view1, bar, pager);
                // -1L has all 64 bits set. The flag field is written directly on the new binding,
                // before invalidateAll runs.
                impl.mDirtyFlags = -1L;
                // Clears the tag on the binding's rootLayout now that the tag check has passed. If
                // that layout is the view passed in, a second call with the same view would find a
                // null tag and throw RuntimeException.
                impl.rootLayout.setTag(null);
                // The same int key is used in every branch of this method, so any code that reads
                // the binding back from the view must use that same key.
                view.setTag(2131362145, impl);
                // Called last, after the constructor, flag reset and tag changes, so it runs on a
                // binding whose fields are all set.
                impl.invalidateAll();
                return impl;
              }
              // Reached only when the tag is non-null but differs from
              // "layout/activity_digital_signature_0".
              throw new IllegalArgumentException("The tag for activity_digital_signature is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDOCUMENTLIST: {
              if ("layout/activity_document_list_0".equals(tag)) {
                return new ActivityDocumentListBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_document_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITPDF: {
              if ("layout/activity_edit_pdf_0".equals(tag)) {
                return new ActivityEditPdfBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEXIT: {
              if ("layout/activity_exit_0".equals(tag)) {
                return new ActivityExitBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFREEHAND: {
              if ("layout/activity_free_hand_0".equals(tag)) {
                // Twelve slots, the highest read being 11. Slot 0 is cast to ConstraintLayout and
                // slot 1 to the appcompat Toolbar.
                Object[] bindings = BindingViews.mapBindings(view, 12, null, ActivityFreeHandBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[11];
                LinearLayout layout = (LinearLayout) bindings[5];
                FrameLayout layout1 = (FrameLayout) bindings[3];
                // SignatureView is this app's own class from the new_sign_pdf.signature package. A
                // different view in slot 4 fails this cast.
                SignatureView view2 = (SignatureView) bindings[4];
                AppCompatImageView view3 = (AppCompatImageView) bindings[2];
                ConstraintLayout layout2 = (ConstraintLayout) bindings[0];
                // Slots 6 to 9 are four RadioButton views. Their slot order is 6, 8, 7, 9 for
                // button through button3, so the names do not follow slot order.
                RadioButton button = (RadioButton) bindings[6];
                RadioButton button1 = (RadioButton) bindings[8];
                RadioButton button2 = (RadioButton) bindings[7];
                RadioButton button3 = (RadioButton) bindings[9];
                SeekBar bar = (SeekBar) bindings[10];
                Toolbar toolbar = (Toolbar) bindings[1];
                // Here the first argument is null and the second is the root view, the order that
                // most multi-argument binding constructors in this method share.
                ActivityFreeHandBindingImpl impl = new ActivityFreeHandBindingImpl(null, view, view1,
                    layout1, view2, view3, layout2, bar, toolbar);
                // Uses the mDirtyFlags field name. Some binding classes further down name it
                // dirtyFlags instead.
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                // Stores the binding on the root view
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for activity_free_hand is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOME: {
              if ("layout/activity_home_0".equals(tag)) {
                // 32 slots, numbered 0 to 31. Slot 0 is cast to DrawerLayout, and the tag is later
                // cleared through impl.drawerLayout.
                Object[] bindings = BindingViews.mapBindings(view, 32, null, ActivityHomeBindingImpl.sViewsWithIds);
                LinearLayout layout = (LinearLayout) bindings[22];
                LinearLayout layout1 = (LinearLayout) bindings[18];
                LinearLayout layout2 = (LinearLayout) bindings[14];
                LinearLayout layout3 = (LinearLayout) bindings[28];
                LinearLayout layout4 = (LinearLayout) bindings[24];
                ConstraintLayout layout5 = (ConstraintLayout) bindings[13];
                DrawerLayout layout6 = (DrawerLayout) bindings[0];
                // Group, from ConstraintLayout, sits in slot 2. The cast checks that the layout
                // holds a Group there.
                Group group = (Group) bindings[2];
                // Slot 3 is cast only to View, so any widget type in that slot passes.
                View view1 = (View) bindings[3];
                ImageView view2 = (ImageView) bindings[23];
                ImageView view3 = (ImageView) bindings[19];
                ImageView view4 = (ImageView) bindings[15];
                ImageView view5 = (ImageView) bindings[29];
                ImageView view6 = (ImageView) bindings[25];
                AppCompatImageView view7 = (AppCompatImageView) bindings[4];
                AppCompatImageView view8 = (AppCompatImageView) bindings[5];
                AppCompatImageView view9 = (AppCompatImageView) bindings[10];
                AppCompatImageView view10 = (AppCompatImageView) bindings[9];
                AppCompatImageView view11 = (AppCompatImageView) bindings[11];
                AppCompatImageView view12 = (AppCompatImageView) bindings[7];
                AppCompatImageView view13 = (AppCompatImageView) bindings[8];
                // Slot 1 is kept as Object and tested for null before use, because the code allows
                // this slot to be null. In that case drawerBinding is null and bind is never
                // called with a null view.
                Object drawerView = bindings[1];
                // LayoutNewDrawerBinding.bind builds the binding for the view in slot 1. Its
                // result is passed to the home binding as one constructor argument, not as a view.
                LayoutNewDrawerBinding drawerBinding = drawerView != null ? LayoutNewDrawerBinding.bind((View) drawerView) : null;
                FragmentContainerView view14 = (FragmentContainerView) bindings[12];
                TextView view15 = (TextView) bindings[20];
                TextView view16 = (TextView) bindings[16];
                TextView view17 = (TextView) bindings[30];
                TextView view18 = (TextView) bindings[26];
                AppCompatTextView view19 = (AppCompatTextView) bindings[6];
                View view20 = (View) bindings[21];
                View view21 = (View) bindings[17];
                View view22 = (View) bindings[31];
                View view23 = (View) bindings[27];
                // This call has 28 arguments in fixed order. The drawer binding sits between the
                // AppCompatImageView arguments and the TextView ones. Changing a child view means
                // updating both this call and the constructor's parameter list.
                ActivityHomeBindingImpl impl = new ActivityHomeBindingImpl(null, view, layout2, layout4,
                    layout5, layout6, group, view1, view3, view4, view5, view6, view7, view8, view9,
                    view10, view11, view13, drawerBinding, view15, view16, view17, view18, view19, view20,
                    view21, view22, view23);
                impl.mDirtyFlags = -1L;
                // Here the tag is cleared through impl.drawerLayout. The field used for this
                // differs from branch to branch, so a new branch must use a field its own binding
                // class declares.
                impl.drawerLayout.setTag(null);
                // Stores the binding on the root view
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYIMAGEEDIT: {
              if ("layout/activity_image_edit_0".equals(tag)) {
                return new ActivityImageEditBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYINTRO: {
              if ("layout/activity_intro_0".equals(tag)) {
                return new ActivityIntroBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMERGEPDF: {
              if ("layout/activity_merge_pdf_0".equals(tag)) {
                return new ActivityMergePdfBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_merge_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYOPERATION: {
              if ("layout/activity_operation_0".equals(tag)) {
                return new ActivityOperationBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_operation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPERMISSION: {
              if ("layout/activity_permission_0".equals(tag)) {
                return new ActivityPermissionBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPREMIUMNEW: {
              if ("layout/activity_premium_new_0".equals(tag)) {
                return new ActivityPremiumNewBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_premium_new is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREADER: {
              if ("layout/activity_reader_0".equals(tag)) {
                return new ActivityReaderBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_reader is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIGNATURE: {
              if ("layout/activity_signature_0".equals(tag)) {
                return new ActivitySignatureBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_signature is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLITPDF: {
              if ("layout/activity_split_pdf_0".equals(tag)) {
                return new ActivitySplitPdfBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_split_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEXTTOPDF: {
              if ("layout/activity_text_to_pdf_0".equals(tag)) {
                return new ActivityTextToPdfBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_text_to_pdf is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIEWIMAGEFORSEARCH: {
              if ("layout/activity_view_image_for_search_0".equals(tag)) {
                return new ActivityViewImageForSearchBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_view_image_for_search is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEXIT: {
              if ("layout/dialog_exit_0".equals(tag)) {
                return new DialogExitBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOCKPDF: {
              if ("layout/dialog_lockpdf_0".equals(tag)) {
                return new DialogLockpdfBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for dialog_lockpdf is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSAVEFILE: {
              if ("layout/dialog_save_file_0".equals(tag)) {
                return new DialogSaveFileBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for dialog_save_file is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTEXT: {
              if ("layout/dialog_text_0".equals(tag)) {
                return new DialogTextBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for dialog_text is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTION: {
              if ("layout/fragment_action_0".equals(tag)) {
                return new FragmentActionBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_action is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTACTIONBOTTOM: {
              if ("layout/fragment_action_bottom_0".equals(tag)) {
                return new FragmentActionBottomBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_action_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCOLOR: {
              if ("layout/fragment_color_0".equals(tag)) {
                return new FragmentColorBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_color is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONVERTBOTTOM: {
              if ("layout/fragment_convert_bottom_0".equals(tag)) {
                return new FragmentConvertBottomBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_convert_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFILEMANAGER: {
              if ("layout/fragment_file_manager_0".equals(tag)) {
                return new FragmentFileManagerBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_file_manager is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
              if ("layout/fragment_image_preview_0".equals(tag)) {
                return new FragmentImagePreviewBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTIMAGEPROCESSBOTTOM: {
              if ("layout/fragment_image_process_bottom_0".equals(tag)) {
                return new FragmentImageProcessBottomBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for fragment_image_process_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMAIN: {
              if ("layout/fragment_main_0".equals(tag)) {
                // 27 slots, numbered 0 to 26. The layout mixes six LinearLayouts, a
                // HorizontalScrollView, a SwipeRefreshLayout holding a RecyclerView, and several
                // plain View slots.
                Object[] bindings = BindingViews.mapBindings(view, 27, null, FragmentMainBindingImpl.sViewsWithIds);
                View view1 = (View) bindings[2];
                LinearLayout layout = (LinearLayout) bindings[4];
                LinearLayout layout1 = (LinearLayout) bindings[7];
                LinearLayout layout2 = (LinearLayout) bindings[10];
                LinearLayout layout3 = (LinearLayout) bindings[13];
                LinearLayout layout4 = (LinearLayout) bindings[19];
                LinearLayout layout5 = (LinearLayout) bindings[16];
                // Written with its full package because the simple name FloatingActionButton is
                // already imported from com.github.clans.fab. The two classes are unrelated types,
                // so the cast must name the one the layout really holds.
                com.google.android.material.floatingactionbutton.FloatingActionButton button = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26];
                HorizontalScrollView view2 = (HorizontalScrollView) bindings[3];
                RelativeLayout layout6 = (RelativeLayout) bindings[1];
                LinearLayout layout7 = (LinearLayout) bindings[24];
                RecyclerView view3 = (RecyclerView) bindings[23];
                AppCompatTextView view4 = (AppCompatTextView) bindings[25];
                // SwipeRefreshLayout in slot 22 and RecyclerView in slot 23 are both passed to the
                // constructor.
                SwipeRefreshLayout layout8 = (SwipeRefreshLayout) bindings[22];
                AppCompatTextView view5 = (AppCompatTextView) bindings[5];
                AppCompatTextView view6 = (AppCompatTextView) bindings[8];
                AppCompatTextView view7 = (AppCompatTextView) bindings[11];
                AppCompatTextView view8 = (AppCompatTextView) bindings[14];
                AppCompatTextView view9 = (AppCompatTextView) bindings[20];
                AppCompatTextView view10 = (AppCompatTextView) bindings[17];
                View view11 = (View) bindings[6];
                View view12 = (View) bindings[12];
                View view13 = (View) bindings[15];
                View view14 = (View) bindings[21];
                View view15 = (View) bindings[18];
                View view16 = (View) bindings[9];
                FragmentMainBindingImpl impl = new FragmentMainBindingImpl(null, view, view1, layout,
                    layout1, layout2, layout3, layout4, layout5, button, layout6, layout7, view3, view4,
                    layout8, view5, view6, view7, view8, view9, view10, view11, view12, view13, view14,
                    view15, view16);
                impl.mDirtyFlags = -1L;
                // Two tags are cleared in this branch: one through impl.contentLayout, and one on
                // slot 0 cast as ConstraintLayout.
                impl.contentLayout.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMOREOPTION: {
              if ("layout/fragment_more_option_0".equals(tag)) {
                // 14 slots. Slots 1 and 2 are Guideline views, and slot 3 is cast only to View.
                Object[] bindings = BindingViews.mapBindings(view, 14, null, FragmentMoreOptionBindingImpl.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) bindings[4];
                View view2 = (View) bindings[3];
                Guideline guideline = (Guideline) bindings[2];
                AppCompatImageView view3 = (AppCompatImageView) bindings[5];
                AppCompatImageView view4 = (AppCompatImageView) bindings[7];
                Guideline guideline1 = (Guideline) bindings[1];
                AppCompatTextView view5 = (AppCompatTextView) bindings[9];
                AppCompatTextView view6 = (AppCompatTextView) bindings[12];
                AppCompatTextView view7 = (AppCompatTextView) bindings[6];
                AppCompatTextView view8 = (AppCompatTextView) bindings[8];
                AppCompatTextView view9 = (AppCompatTextView) bindings[13];
                AppCompatTextView view10 = (AppCompatTextView) bindings[10];
                AppCompatTextView view11 = (AppCompatTextView) bindings[11];
                // The constructor takes the plain View from slot 3 and the image and text views.
                // The two Guidelines are only cast and checked.
                FragmentMoreOptionBindingImpl impl = new FragmentMoreOptionBindingImpl(null, view, view2,
                    view3, view4, view5, view6, view7, view8, view9, view10, view11);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_more_option is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPDFOPERATIONDIALOG: {
              if ("layout/fragment_pdf_operation_dialog_0".equals(tag)) {
                // 20 slots: 17 of them are AppCompatTextView, two are Guideline, and slot 0 is the
                // root.
                Object[] bindings = BindingViews.mapBindings(view, 20, null, FragmentPdfOperationDialogBindingImpl.sViewsWithIds);
                Guideline guideline = (Guideline) bindings[2];
                Guideline guideline1 = (Guideline) bindings[1];
                AppCompatTextView view1 = (AppCompatTextView) bindings[19];
                AppCompatTextView view2 = (AppCompatTextView) bindings[18];
                AppCompatTextView view3 = (AppCompatTextView) bindings[15];
                AppCompatTextView view4 = (AppCompatTextView) bindings[13];
                AppCompatTextView view5 = (AppCompatTextView) bindings[16];
                AppCompatTextView view6 = (AppCompatTextView) bindings[17];
                AppCompatTextView view7 = (AppCompatTextView) bindings[6];
                AppCompatTextView view8 = (AppCompatTextView) bindings[4];
                AppCompatTextView view9 = (AppCompatTextView) bindings[8];
                AppCompatTextView view10 = (AppCompatTextView) bindings[10];
                AppCompatTextView view11 = (AppCompatTextView) bindings[11];
                AppCompatTextView view12 = (AppCompatTextView) bindings[14];
                AppCompatTextView view13 = (AppCompatTextView) bindings[7];
                AppCompatTextView view14 = (AppCompatTextView) bindings[5];
                AppCompatTextView view15 = (AppCompatTextView) bindings[3];
                AppCompatTextView view16 = (AppCompatTextView) bindings[9];
                AppCompatTextView view17 = (AppCompatTextView) bindings[12];
                FragmentPdfOperationDialogBindingImpl impl = new FragmentPdfOperationDialogBindingImpl(null,
                    view, view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11,
                    view12, view13, view14);
                impl.mDirtyFlags = -1L;
                ((NestedScrollView) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_pdf_operation_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSHADOW: {
              if ("layout/fragment_shadow_0".equals(tag)) {
                // Seven slots with two SeekBar views. bar comes from slot 6 and bar1 from slot 4,
                // so the order differs from the slot order.
                Object[] bindings = BindingViews.mapBindings(view, 7, null, FragmentShadowBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                RecyclerView view3 = (RecyclerView) bindings[2];
                SeekBar bar = (SeekBar) bindings[6];
                SeekBar bar1 = (SeekBar) bindings[4];
                AppCompatImageView view4 = (AppCompatImageView) bindings[5];
                FragmentShadowBindingImpl impl = new FragmentShadowBindingImpl(null, view, view3, bar, bar1);
                // This binding class names its flag field dirtyFlags, not mDirtyFlags. Both
                // spellings appear in this method, so a copied branch must use the field its own
                // class declares.
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_shadow is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTORAGE: {
              if ("layout/fragment_storage_0".equals(tag)) {
                // 12 slots with two RecyclerViews: slot 11 goes to view1 and slot 3 to view2.
                Object[] bindings = BindingViews.mapBindings(view, 12, null, FragmentStorageBindingImpl.sViewsWithIds);
                Guideline guideline = (Guideline) bindings[2];
                RecyclerView view1 = (RecyclerView) bindings[11];
                RecyclerView view2 = (RecyclerView) bindings[3];
                Guideline guideline1 = (Guideline) bindings[1];
                AppCompatTextView view3 = (AppCompatTextView) bindings[6];
                AppCompatTextView view4 = (AppCompatTextView) bindings[5];
                AppCompatTextView view5 = (AppCompatTextView) bindings[7];
                AppCompatImageView view6 = (AppCompatImageView) bindings[4];
                AppCompatTextView view7 = (AppCompatTextView) bindings[8];
                AppCompatTextView view8 = (AppCompatTextView) bindings[9];
                AppCompatTextView view9 = (AppCompatTextView) bindings[10];
                // This constructor takes ten arguments, and view9 (slot 10) comes right after
                // view7 (slot 8) in the call.
                FragmentStorageBindingImpl impl = new FragmentStorageBindingImpl(null, view, view1, view2,
                    view3, view4, view5, view6, view7, view9);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_storage is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXTBOTTOM: {
              if ("layout/fragment_text_bottom_0".equals(tag)) {
                // Six slots: a ViewPager2 in slot 4, a Material TabLayout in slot 5, and a
                // StrokeTextView from this app's widgets package in slot 3.
                Object[] bindings = BindingViews.mapBindings(view, 6, null, FragmentTextBottomBindingImpl.sViewsWithIds);
                ViewPager2 pager = (ViewPager2) bindings[4];
                AppCompatImageView view1 = (AppCompatImageView) bindings[2];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                TabLayout layout = (TabLayout) bindings[5];
                StrokeTextView view3 = (StrokeTextView) bindings[3];
                FragmentTextBottomBindingImpl impl = new FragmentTextBottomBindingImpl(null, view, pager,
                    view1, view2, layout, view3);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_text_bottom is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXTFONT: {
              if ("layout/fragment_text_font_0".equals(tag)) {
                // The smallest mapBindings case: slot 0 for the root and slot 1 for a single
                // RecyclerView.
                Object[] bindings = BindingViews.mapBindings(view, 2, null, FragmentTextFontBindingImpl.sViewsWithIds);
                RecyclerView view1 = (RecyclerView) bindings[1];
                FragmentTextFontBindingImpl impl = new FragmentTextFontBindingImpl(null, view, view1);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_text_font is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXTFORMAT: {
              if ("layout/fragment_text_format_0".equals(tag)) {
                // Eight slots, three of them ToggleImageButton from this app's widgets package and
                // two of them SeekBar.
                Object[] bindings = BindingViews.mapBindings(view, 8, null, FragmentTextFormatBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[4];
                AppCompatImageView view2 = (AppCompatImageView) bindings[6];
                ToggleImageButton button = (ToggleImageButton) bindings[3];
                ToggleImageButton button1 = (ToggleImageButton) bindings[1];
                ToggleImageButton button2 = (ToggleImageButton) bindings[2];
                SeekBar bar = (SeekBar) bindings[7];
                SeekBar bar1 = (SeekBar) bindings[5];
                FragmentTextFormatBindingImpl impl = new FragmentTextFormatBindingImpl(null, view, button,
                    button1, button2, bar, bar1);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_text_format is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTEXTSPACING: {
              if ("layout/fragment_text_spacing_0".equals(tag)) {
                // Five slots: two SeekBar views and two AppCompatImageView views besides the root.
                Object[] bindings = BindingViews.mapBindings(view, 5, null, FragmentTextSpacingBindingImpl.sViewsWithIds);
                SeekBar bar = (SeekBar) bindings[2];
                SeekBar bar1 = (SeekBar) bindings[4];
                AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                FragmentTextSpacingBindingImpl impl = new FragmentTextSpacingBindingImpl(null, view, bar,
                    bar1);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_text_spacing is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTZIPEXTRACTBOTTOMSHEET: {
              if ("layout/fragment_zip_extract_bottom_sheet_0".equals(tag)) {
                // Seven slots, with a MaterialButton in slot 6 and two Guidelines in slots 1 and
                // 2.
                Object[] bindings = BindingViews.mapBindings(view, 7, null, FragmentZipExtractBottomSheetBindingImpl.sViewsWithIds);
                AppCompatTextView view1 = (AppCompatTextView) bindings[4];
                AppCompatTextView view2 = (AppCompatTextView) bindings[5];
                MaterialButton button = (MaterialButton) bindings[6];
                View view3 = (View) bindings[3];
                Guideline guideline = (Guideline) bindings[2];
                Guideline guideline1 = (Guideline) bindings[1];
                // Only the button and the View from slot 3 go to the constructor, after the null
                // and root arguments.
                FragmentZipExtractBottomSheetBindingImpl impl = new FragmentZipExtractBottomSheetBindingImpl(null,
                    view, button, view3);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for fragment_zip_extract_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFAVORITE: {
              if ("layout/item_favorite_0".equals(tag)) {
                // Three slots: the root, an AppCompatImageView and an AppCompatTextView. item_file
                // below uses the same count and types.
                Object[] bindings = BindingViews.mapBindings(view, 3, null, ItemFavoriteBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                ItemFavoriteBindingImpl impl = new ItemFavoriteBindingImpl(null, view, view1, view2);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFEATURE: {
              if ("layout/item_feature_0".equals(tag)) {
                // Slot 1 is a LottieAnimationView, so the layout must hold a Lottie view in that
                // slot or the cast fails.
                Object[] bindings = BindingViews.mapBindings(view, 3, null, ItemFeatureBindingImpl.sViewsWithIds);
                LottieAnimationView view1 = (LottieAnimationView) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                ItemFeatureBindingImpl impl = new ItemFeatureBindingImpl(null, view, view1, view2);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFILE: {
              if ("layout/item_file_0".equals(tag)) {
                // Same shape as item_favorite: three slots, with the image in slot 1 and the text
                // in slot 2.
                Object[] bindings = BindingViews.mapBindings(view, 3, null, ItemFileBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                ItemFileBindingImpl impl = new ItemFileBindingImpl(null, view, view1, view2);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFONT: {
              if ("layout/item_font_0".equals(tag)) {
                // Slot 0 is cast to FrameLayout, not ConstraintLayout, and is passed to the
                // constructor as an argument.
                Object[] bindings = BindingViews.mapBindings(view, 2, null, ItemFontBindingImpl.sViewsWithIds);
                FrameLayout layout = (FrameLayout) bindings[0];
                TextView view1 = (TextView) bindings[1];
                ItemFontBindingImpl impl = new ItemFontBindingImpl(null, view, layout, view1);
                impl.mDirtyFlags = -1L;
                // The tag is cleared through impl.container instead of a cast on slot 0.
                impl.container.setTag(null);
                // Stores the binding on the root view
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMIMAGEFILTER: {
              if ("layout/item_image_filter_0".equals(tag)) {
                // Slot 1 is cast to the androidx CardView. The constructor receives only the image
                // from slot 2 besides the null and root arguments.
                Object[] bindings = BindingViews.mapBindings(view, 3, null, ItemImageFilterBindingImpl.sViewsWithIds);
                CardView view1 = (CardView) bindings[1];
                AppCompatImageView view2 = (AppCompatImageView) bindings[2];
                ItemImageFilterBindingImpl impl = new ItemImageFilterBindingImpl(null, view, view2);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_image_filter is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMINTRO: {
              if ("layout/item_intro_0".equals(tag)) {
                // Two slots: the root and one AppCompatImageView.
                Object[] bindings = BindingViews.mapBindings(view, 2, null, ItemIntroBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                ItemIntroBindingImpl impl = new ItemIntroBindingImpl(null, view, view1);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLIFETIME: {
              if ("layout/item_lifetime_0".equals(tag)) {
                // Seven slots holding two image views, a LinearLayout and three text views.
                Object[] bindings = BindingViews.mapBindings(view, 7, null, ItemLifetimeBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[3];
                AppCompatImageView view2 = (AppCompatImageView) bindings[5];
                LinearLayout layout = (LinearLayout) bindings[1];
                TextView view3 = (TextView) bindings[4];
                TextView view4 = (TextView) bindings[6];
                AppCompatTextView view5 = (AppCompatTextView) bindings[2];
                // This constructor takes the root view, the int 0 and null, unlike the calls that
                // start with null and the view. item_preview and item_year use the same form.
                ItemLifetimeBindingImpl impl = new ItemLifetimeBindingImpl(view, 0, null);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_lifetime is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPDFLAYOUT: {
              if ("layout/item_pdf_layout_0".equals(tag)) {
                // Six slots. The constructor takes the TextView from slot 4, the image from slot 1
                // and the TextView from slot 3.
                Object[] bindings = BindingViews.mapBindings(view, 6, null, ItemPdfLayoutBindingImpl.sViewsWithIds);
                TextView view1 = (TextView) bindings[4];
                AppCompatImageView view2 = (AppCompatImageView) bindings[1];
                LinearLayout layout = (LinearLayout) bindings[2];
                TextView view3 = (TextView) bindings[3];
                TextView view4 = (TextView) bindings[5];
                ItemPdfLayoutBindingImpl impl = new ItemPdfLayoutBindingImpl(null, view, view1, view2,
                    view3);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_pdf_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPREVIEW: {
              if ("layout/item_preview_0".equals(tag)) {
                Object[] bindings = BindingViews.mapBindings(view, 2, null, ItemPreviewBindingImpl.sViewsWithIds);
                AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                // Takes the root view, 0 and null, like item_lifetime.
                ItemPreviewBindingImpl impl = new ItemPreviewBindingImpl(view, 0, null);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECENTFILE: {
              if ("layout/item_recent_file_0".equals(tag)) {
                // Nine slots, with viewIdIndexes as the table argument. From here on the branches
                // pass arrays with other names (viewIdIndexes, viewIdMap, viewIdIndexMap) where
                // earlier ones pass sViewsWithIds.
                Object[] bindings = BindingViews.mapBindings(view, 9, null, ItemRecentFileBindingImpl.viewIdIndexes);
                // MaterialCardView in slot 1 is the first argument after the root view.
                MaterialCardView view1 = (MaterialCardView) bindings[1];
                LinearLayout layout = (LinearLayout) bindings[6];
                ImageView view2 = (ImageView) bindings[2];
                TextView view3 = (TextView) bindings[7];
                AppCompatTextView view4 = (AppCompatTextView) bindings[4];
                AppCompatTextView view5 = (AppCompatTextView) bindings[3];
                AppCompatImageView view6 = (AppCompatImageView) bindings[8];
                AppCompatTextView view7 = (AppCompatTextView) bindings[5];
                ItemRecentFileBindingImpl impl = new ItemRecentFileBindingImpl(null, view, view1, view2,
                    view3, view4, view5, view6, view7);
                impl.dirtyFlags = -1L;
                ((RelativeLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_recent_file is invalid. Received: " + tag);
            }
          }
          // After the inner switch, control falls to the final return null.
          break;
        }
        // Block 1 holds the cases for local ids 51 to 55.
        case 1: {
          switch(localizedLayoutId) {
            case  LAYOUT_ITEMSTORAGERECENTFILE: {
              if ("layout/item_storage_recent_file_0".equals(tag)) {
                // Three slots, with viewIdIndexes from its own binding class.
                Object[] bindings = BindingViews.mapBindings(view, 3, null, ItemStorageRecentFileBindingImpl.viewIdIndexes);
                AppCompatImageView view1 = (AppCompatImageView) bindings[1];
                AppCompatTextView view2 = (AppCompatTextView) bindings[2];
                ItemStorageRecentFileBindingImpl impl = new ItemStorageRecentFileBindingImpl(null, view,
                    view1, view2);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_storage_recent_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMYEAR: {
              if ("layout/item_year_0".equals(tag)) {
                // Six slots: one image view, one LinearLayout and three TextViews.
                Object[] bindings = BindingViews.mapBindings(view, 6, null, ItemYearBindingImpl.viewIdIndexes);
                AppCompatImageView view1 = (AppCompatImageView) bindings[4];
                LinearLayout layout = (LinearLayout) bindings[1];
                TextView view2 = (TextView) bindings[3];
                TextView view3 = (TextView) bindings[5];
                TextView view4 = (TextView) bindings[2];
                // Takes the root view, 0 and null. Uses the dirtyFlags spelling, unlike
                // item_lifetime and item_preview.
                ItemYearBindingImpl impl = new ItemYearBindingImpl(view, 0, null);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_year is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTADJUST: {
              if ("layout/layout_adjust_0".equals(tag)) {
                // Ten slots, with a Material Slider in slot 6 and two Guidelines in slots 1 and 2.
                Object[] bindings = BindingViews.mapBindings(view, 10, null, LayoutAdjustBindingImpl.viewIdIndexes);
                AppCompatTextView view1 = (AppCompatTextView) bindings[8];
                Guideline guideline = (Guideline) bindings[2];
                AppCompatImageView view2 = (AppCompatImageView) bindings[7];
                AppCompatImageView view3 = (AppCompatImageView) bindings[9];
                Slider slider = (Slider) bindings[6];
                Guideline guideline1 = (Guideline) bindings[1];
                AppCompatTextView view4 = (AppCompatTextView) bindings[4];
                AppCompatTextView view5 = (AppCompatTextView) bindings[3];
                AppCompatTextView view6 = (AppCompatTextView) bindings[5];
                LayoutAdjustBindingImpl impl = new LayoutAdjustBindingImpl(null, view, view2, view3, slider,
                    view4, view5, view6);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for layout_adjust is invalid. Received: " + tag);
            }
            case  LAYOUT_MUPDFPDFREADACTIVITY: {
              if ("layout/mupdf_pdf_read_activity_0".equals(tag)) {
                // 27 slots, numbered 0 to 26, with viewIdMap as the table argument. Slot 1 is a
                // Toolbar and slot 10 a ProgressBar.
                Object[] bindings = BindingViews.mapBindings(view, 27, null, MupdfPdfReadActivityBindingImpl.viewIdMap);
                ConstraintLayout layout = (ConstraintLayout) bindings[16];
                ConstraintLayout layout1 = (ConstraintLayout) bindings[13];
                // The Material FloatingActionButton again, named in full because the short name
                // refers to the clans class.
                com.google.android.material.floatingactionbutton.FloatingActionButton button = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15];
                FrameLayout layout2 = (FrameLayout) bindings[11];
                FrameLayout layout3 = (FrameLayout) bindings[14];
                // Two Group views in slots 7 and 8, both passed to the constructor.
                Group group = (Group) bindings[7];
                Group group1 = (Group) bindings[8];
                AppCompatImageView view1 = (AppCompatImageView) bindings[5];
                AppCompatImageView view2 = (AppCompatImageView) bindings[17];
                AppCompatImageView view3 = (AppCompatImageView) bindings[25];
                AppCompatImageView view4 = (AppCompatImageView) bindings[19];
                AppCompatImageView view5 = (AppCompatImageView) bindings[3];
                AppCompatImageView view6 = (AppCompatImageView) bindings[9];
                AppCompatImageView view7 = (AppCompatImageView) bindings[4];
                AppCompatImageView view8 = (AppCompatImageView) bindings[23];
                AppCompatImageView view9 = (AppCompatImageView) bindings[21];
                LinearLayout layout4 = (LinearLayout) bindings[12];
                ProgressBar bar = (ProgressBar) bindings[10];
                Toolbar toolbar = (Toolbar) bindings[1];
                TextView view10 = (TextView) bindings[6];
                AppCompatTextView view11 = (AppCompatTextView) bindings[2];
                AppCompatTextView view12 = (AppCompatTextView) bindings[18];
                AppCompatTextView view13 = (AppCompatTextView) bindings[26];
                AppCompatTextView view14 = (AppCompatTextView) bindings[20];
                AppCompatTextView view15 = (AppCompatTextView) bindings[24];
                AppCompatTextView view16 = (AppCompatTextView) bindings[22];
                // 19 arguments in fixed order. They must follow the constructor's parameter list
                // exactly.
                MupdfPdfReadActivityBindingImpl impl = new MupdfPdfReadActivityBindingImpl(null, view,
                    layout, button, layout2, layout3, group, group1, view1, view2, view4, view6, view8,
                    view9, layout4, bar, toolbar, view10, view11);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for mupdf_pdf_read_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_PTOIDIALOGIMAGEFOLDER: {
              if ("layout/ptoi_dialog_imagefolder_0".equals(tag)) {
                // Nine slots, with viewIdIndexMap as the table argument.
                Object[] bindings = BindingViews.mapBindings(view, 9, null, PtoiDialogImagefolderBindingImpl.viewIdIndexMap);
                AppCompatImageView view1 = (AppCompatImageView) bindings[2];
                AppCompatTextView view2 = (AppCompatTextView) bindings[1];
                MaterialButton button = (MaterialButton) bindings[8];
                // Slot 4 is cast to the platform EditText class.
                EditText text = (EditText) bindings[4];
                LinearLayout layout = (LinearLayout) bindings[5];
                RadioButton button1 = (RadioButton) bindings[6];
                RadioButton button2 = (RadioButton) bindings[7];
                AppCompatTextView view3 = (AppCompatTextView) bindings[3];
                // The constructor receives the MaterialButton, the EditText and the two
                // RadioButtons.
                PtoiDialogImagefolderBindingImpl impl = new PtoiDialogImagefolderBindingImpl(null, view,
                    button, text, button1, button2);
                impl.dirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(2131362145, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for ptoi_dialog_imagefolder is invalid. Received: " + tag);
            }
          }
          // Ends block 1. Control continues to return null.
          break;
        }
      }
    }
    // Reached for a layoutId absent from the table. No tag is read on that path.
    return null;
  }

  /**
   * Handles an array of root views. It returns null for every input. Its only other effect is
   * throwing RuntimeException when layoutId is registered and the first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is read, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: an unregistered layoutId gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only views[0] is checked, and the other elements are never read. The && stops before getTag
    // for unregistered ids. A null views[0] with a registered id throws NullPointerException from
    // getTag.
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A registered id with a tagged first view also ends here with null.
    return null;
  }

  /**
   * Returns a one-element list with the base adapters mapper from androidx.databinding.library.
   * The data binding runtime uses the mappers listed here alongside this one.
   */
  @Override
  public final List collectDependencies() {
    // Raw ArrayList sized for its single element.
    ArrayList result = new ArrayList(1);
    // A new instance is made on each call. No mapper is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a root tag such as "layout/activity_exit_0" into the layout's resource id, or 0 when
   * the tag names no layout of this app.
   */
  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/activity_exit_0" passes all three tests. null, "activity_exit_0" (no
    // prefix) and "layout/activity_exit_1" (wrong suffix) each return 0 without any reflection.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // substring(7, length - 2) drops the 7-character "layout/" prefix and the 2-character "_0"
      // suffix. For "layout/activity_exit_0", of length 22, it takes characters 7 to 19,
      // "activity_exit". getField finds only public fields of R.layout, and getInt(null) reads
      // that field as a static int.
      return com.cymelia.pdfmaker.pdfeditor.R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts declare no variables, so the only BR id is 0, "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any other id, negative ones included, gives null.
    return localId == 0 ? "_all" : null;
  }
}

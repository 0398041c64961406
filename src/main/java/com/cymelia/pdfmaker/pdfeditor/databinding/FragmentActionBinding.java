/*
 * Declares the data-binding base for the action fragment layout, holding typed references to its
 * views. Twenty-eight fields arrive through the constructor from the slot mapping in
 * FragmentActionBindingImpl, while the rest are looked up by R.id with findViewById on the root
 * inside the same constructor. The static inflate and bind methods go through ViewDataBinding,
 * where the data-binding mapper picks the concrete class registered for R.layout.fragment_action,
 * and then cast the result to this abstract type. The superclass is told to track zero observable
 * local fields.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymelia.pdfmaker.pdfeditor.R;
import android.widget.TextView;

public abstract class FragmentActionBinding extends ViewDataBinding {
  /**
   * This field and the others up to viewTransparency come from constructor arguments; because
   * those arguments are positional and many share a type, swapping two of them in the subclass
   * would compile and quietly bind the wrong views.
   */
  public final AppCompatTextView addBackgroundText;

  public final AppCompatImageView addBackgroundImage;

  public final AppCompatImageView addBorderImage;

  public final AppCompatImageView compressImage;

  public final AppCompatImageView deleteImage;

  public final AppCompatImageView signatureImage;

  public final RecyclerView fragmentActionImvRv;

  public final AppCompatTextView compressText;

  public final AppCompatTextView compressText1;

  public final AppCompatTextView mirrorText;

  public final AppCompatTextView mirrorText1;

  public final AppCompatTextView pageMoveText;

  public final AppCompatTextView pageRotateText;

  public final AppCompatTextView pageRotateText1;

  public final AppCompatTextView rotateText;

  public final AppCompatTextView separatePageText;

  public final AppCompatTextView separatePageText1;

  public final AppCompatTextView signatureText;

  public final AppCompatTextView signatureImageText;

  public final AppCompatTextView transparencyText;

  public final AppCompatTextView txtAddBorder;

  public final AppCompatTextView txtCompress;

  /**
   * The view fields from here on are typed as plain View, so whatever widget the layout places at
   * those ids is accepted without a type check.
   */
  public final View viewAddBorder;

  public final View viewCompress;

  public final View viewPageMove;

  public final View viewPageRotate;

  public final View viewSeparatePage;

  public final View viewTransparency;
  /**
   * actionList and the tv fields after it are not part of the constructor mapping; they are
   * resolved in the constructor with findViewById, which yields null for any id the inflated
   * layout lacks, so each use has to cope with null.
   */
  public final RecyclerView actionList;
  public final TextView tvAddBlankPage;
  public final TextView tvAddImageWatermark;
  public final TextView tvAddPageNumber;
  public final TextView tvAddPassword;
  public final TextView tvAddSignature;
  public final TextView tvAddWatermark;
  public final TextView tvCompress;
  public final TextView tvDocToPdf;
  public final TextView tvExcelToPDF;
  public final TextView tvImageToPdf;
  public final TextView tvMerge;
  public final TextView tvOrganize;
  public final TextView tvPPTToPdf;
  public final TextView tvPdfToDoc;
  public final TextView tvPdfToImage;
  public final TextView tvPdfToText;
  public final TextView tvRemovePassword;
  public final TextView tvRotate;
  public final TextView tvSplit;
  public final TextView tvTextToPdf;
  public final TextView tvZipToPdf;
  public final TextView tvPdfToZip;
  public final TextView tvPdfToPPT;
  public final TextView tvPdfToExcel;

  public FragmentActionBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView addBackgroundText, AppCompatImageView addBackgroundImage,
      AppCompatImageView addBorderImage, AppCompatImageView compressImage,
      AppCompatImageView deleteImage, AppCompatImageView signatureImage,
      RecyclerView fragmentActionImvRv, AppCompatTextView compressText,
      AppCompatTextView compressText1, AppCompatTextView mirrorText,
      AppCompatTextView mirrorText1, AppCompatTextView pageMoveText,
      AppCompatTextView pageRotateText, AppCompatTextView pageRotateText1,
      AppCompatTextView rotateText, AppCompatTextView separatePageText,
      AppCompatTextView separatePageText1, AppCompatTextView signatureText,
      AppCompatTextView signatureImageText, AppCompatTextView transparencyText,
      AppCompatTextView txtAddBorder, AppCompatTextView txtCompress, View viewAddBorder,
      View viewCompress, View viewPageMove, View viewPageRotate, View viewSeparatePage,
      View viewTransparency) {
    // The 0 is the count of observable local fields the superclass tracks; none are declared,
    // which matches the subclass's onFieldChange returning false.
    super(bindingComponent, root, 0);
    this.addBackgroundText = addBackgroundText;
    this.addBackgroundImage = addBackgroundImage;
    this.addBorderImage = addBorderImage;
    this.compressImage = compressImage;
    this.deleteImage = deleteImage;
    this.signatureImage = signatureImage;
    this.fragmentActionImvRv = fragmentActionImvRv;
    this.compressText = compressText;
    this.compressText1 = compressText1;
    this.mirrorText = mirrorText;
    this.mirrorText1 = mirrorText1;
    this.pageMoveText = pageMoveText;
    this.pageRotateText = pageRotateText;
    this.pageRotateText1 = pageRotateText1;
    this.rotateText = rotateText;
    this.separatePageText = separatePageText;
    this.separatePageText1 = separatePageText1;
    this.signatureText = signatureText;
    this.signatureImageText = signatureImageText;
    this.transparencyText = transparencyText;
    this.txtAddBorder = txtAddBorder;
    this.txtCompress = txtCompress;
    this.viewAddBorder = viewAddBorder;
    this.viewCompress = viewCompress;
    this.viewPageMove = viewPageMove;
    this.viewPageRotate = viewPageRotate;
    this.viewSeparatePage = viewSeparatePage;
    this.viewTransparency = viewTransparency;
    // These lookups run after super has received root, and root.findViewById searches the whole
    // inflated hierarchy including nested children; if an id repeats, the first match in traversal
    // order is returned.
    this.actionList = root.findViewById(R.id.actionList);
    this.tvAddBlankPage = root.findViewById(R.id.tvAddBlankPage_button_action_fragment);
    this.tvAddImageWatermark = root.findViewById(R.id.tvAddImageWatermark_button_action_fragment);
    this.tvAddPageNumber = root.findViewById(R.id.tvAddPageNumber_button_action_fragment);
    this.tvAddPassword = root.findViewById(R.id.tvAddPassword_button_action_fragment);
    this.tvAddSignature = root.findViewById(R.id.tvAddSignature_button_action_fragment);
    this.tvAddWatermark = root.findViewById(R.id.tvAddWatermark_button_action_fragment);
    this.tvCompress = root.findViewById(R.id.tvCompress_button_action_fragment);
    // tvDocToPdf, tvExcelToPDF and tvPPTToPdf use ids without the _button_action_fragment suffix
    // the others carry, so renaming ids in the layout has to keep both naming schemes in step with
    // these lookups.
    this.tvDocToPdf = root.findViewById(R.id.tvDocToPdf);
    this.tvExcelToPDF = root.findViewById(R.id.tvExcelToPDF);
    this.tvImageToPdf = root.findViewById(R.id.tvImageToPdf_button_action_fragment);
    this.tvMerge = root.findViewById(R.id.tvMerge_button_action_fragment);
    this.tvOrganize = root.findViewById(R.id.tvOrganize_button_action_fragment);
    this.tvPPTToPdf = root.findViewById(R.id.tvPPTToPdf);
    this.tvPdfToDoc = root.findViewById(R.id.tvPdfToDoc_button_action_fragment);
    this.tvPdfToImage = root.findViewById(R.id.tvPdfToImage_button_action_fragment);
    this.tvPdfToText = root.findViewById(R.id.tvPdfToText_button_action_fragment);
    this.tvRemovePassword = root.findViewById(R.id.tvRemovePassword_button_action_fragment);
    this.tvRotate = root.findViewById(R.id.tvRotate_button_action_fragment);
    this.tvSplit = root.findViewById(R.id.tvSplit_button_action_fragment);
    this.tvTextToPdf = root.findViewById(R.id.tvTextToPdf_button_action_fragment);
    this.tvZipToPdf = root.findViewById(R.id.tvZipToPdf_button_action_fragment);
    this.tvPdfToZip = root.findViewById(R.id.tvPdfToZip_button_action_fragment);
    this.tvPdfToPPT = root.findViewById(R.id.tvPdfToPPT_button_action_fragment);
    this.tvPdfToExcel = root.findViewById(R.id.tvPdfToExcel_button_action_fragment);
  }

  /**
   * inflateInternal is called with no parent, attachToRoot false and no DataBindingComponent; the
   * mapper picks the concrete binding for the layout id, and the cast fails with
   * ClassCastException if that layout maps to a different class.
   */
  public static FragmentActionBinding inflate(LayoutInflater inflater) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_action, null, false, null);
  }

  /**
   * Binds an already inflated view instead of creating one; the view must be the root of a
   * fragment_action layout, because the mapper selects the binding by that layout id.
   */
  public static FragmentActionBinding bind(View view) {
    // Ensures the shared mapper is loaded.
    DataBinderMapperImpl mapper = BinderHolder.mapper;
    return (FragmentActionBinding) ViewDataBinding.bind(null, view, R.layout.fragment_action);
  }
}

/*
 * Gives typed access to a text format panel: three toggle image buttons (bold, italic, underline)
 * and two seek bars (stroke and text size). The bold and italic toggles are each also published
 * under a second field name pointing at the same object, so both names always refer to one widget.
 * Instances come from bind or the inflate overloads, which pass one layout id to the data-binding
 * library.
 */
package com.cymelia.pdfmaker.pdfeditor.databinding;

import androidx.databinding.DataBindingComponent;
import app.binding.BinderHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.cymelia.pdfmaker.pdfeditor.widgets.ToggleImageButton;

public abstract class FragmentTextFormatBinding
  extends ViewDataBinding
{
  public static final int DEFAULT_VALUE;
  public final SeekBar strokeSeekBar;
  public final SeekBar textSizeSeekBar;
  public final ToggleImageButton boldToggle;
  public final ToggleImageButton italicToggle;
  public final ToggleImageButton underlineToggle;
  // The style listeners read the other toggle under these names: the italic listener reads bold
  // as styleToggle, the bold listener reads italic as btnBoldFormatting.
  public final ToggleImageButton styleToggle;
  public final ToggleImageButton btnBoldFormatting;
  
  static
  {
    DEFAULT_VALUE = 0;
  }
  
  public FragmentTextFormatBinding(DataBindingComponent paramS, View paramView, ToggleImageButton paramToggleImageButton1, ToggleImageButton paramToggleImageButton2, ToggleImageButton paramToggleImageButton3, SeekBar paramSeekBar1, SeekBar paramSeekBar2)
  {
    // A local field count of zero means no model fields are observed.
    super(paramS, paramView, 0);
    // The argument order is bold, italic and underline toggles, then the stroke seek bar and the
    // text size seek bar. Three parameters share one type and two share another, so a reordered
    // call still compiles but swaps the fields.
    boldToggle = paramToggleImageButton1;
    italicToggle = paramToggleImageButton2;
    underlineToggle = paramToggleImageButton3;
    // These are aliases, not separate widgets. A checked state set through boldToggle is the state
    // read through styleToggle, and the same holds for italicToggle and btnBoldFormatting.
    styleToggle = paramToggleImageButton1;
    btnBoldFormatting = paramToggleImageButton2;
    strokeSeekBar = paramSeekBar1;
    textSizeSeekBar = paramSeekBar2;
  }
  
  public static FragmentTextFormatBinding bind(View paramView)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Shares its layout id with both inflate overloads so each route yields this binding type.
    return (FragmentTextFormatBinding)ViewDataBinding.bind(null, paramView, 2131558543);
  }
  
  public static FragmentTextFormatBinding inflate(LayoutInflater paramLayoutInflater)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // Inflated with no parent and not attached, so the root has no parent-dependent layout
    // parameters.
    return (FragmentTextFormatBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558543, null, false, null);
  }

  public static FragmentTextFormatBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup root, boolean attachToRoot)
  {
    DataBinderMapperImpl localDataBinderMapperImpl = BinderHolder.mapper;
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentTextFormatBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, 2131558543, root, attachToRoot, null);
  }
}

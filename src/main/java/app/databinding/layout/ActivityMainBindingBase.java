/*
 * Base holder for the views of a data-bound layout. The constructor stores the found buttons,
 * frame and text views as public final fields, and a mutable view model field sits alongside them
 * for subclasses to wire up.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.heytap.wearable.familytree.MainViewModel;
import com.heytap.wearable.familytree.utils.FitTextView;

/**
 * activity_main_optimize 布局的绑定基类
 */
public abstract class ActivityMainBindingBase extends ViewDataBinding {

  public final Button btnBrother;

  public final Button btnDau;

  public final Button btnFather;

  public final Button btnAc;

  public final Button btnHubby;

  public final Button btnMom;

  public final Button btnSister;

  public final Button btnMutualExclusion;

  public final Button btnSon;

  public final Button btnWife;

  public final Button btnYoungBrother;

  public final Button btnYoungSister;

  public final FrameLayout frameLayout;

  public final ImageButton btnDelete;

  public final ImageButton btnEqual;

  public final TextView processText;

  public final FitTextView resultText;

  /**
   * Unlike the view fields, this one is not final: a subclass's setVariable assigns it and its
   * executeBindings reads it.
   */
  public MainViewModel viewModel;

  /**
   * Parameters come in alphabetical order, not field order, so a subclass must pass each view in
   * its parameter position. Swapping two of the same type, such as btnAc and btnBrother, compiles
   * but wires the wrong view.
   */
  public ActivityMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAc, Button btnBrother, Button btnDau, ImageButton btnDelete,
      ImageButton btnEqual, Button btnFather, Button btnHubby, Button btnMom,
      Button btnMutualExclusion, Button btnSister, Button btnSon, Button btnWife,
      Button btnYoungBrother, Button btnYoungSister, FrameLayout frameLayout,
      TextView processText, FitTextView resultText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrother = btnBrother;
    this.btnDau = btnDau;
    this.btnFather = btnFather;
    this.btnAc = btnAc;
    this.btnHubby = btnHubby;
    this.btnMom = btnMom;
    this.btnSister = btnSister;
    this.btnMutualExclusion = btnMutualExclusion;
    this.btnSon = btnSon;
    this.btnWife = btnWife;
    this.btnYoungBrother = btnYoungBrother;
    this.btnYoungSister = btnYoungSister;
    this.frameLayout = frameLayout;
    this.btnDelete = btnDelete;
    this.btnEqual = btnEqual;
    this.processText = processText;
    this.resultText = resultText;
  }
}

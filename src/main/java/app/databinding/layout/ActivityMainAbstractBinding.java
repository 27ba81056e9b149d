/*
 * Declares the binding base for the main calculator layout: one final field per key, the two text
 * views and the key container, plus a view model slot that starts empty. The constructor passes
 * the binding component, root view and local field count to the data binding base, then stores
 * each view.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.heytap.wearable.familytree.MainViewModel;

/**
 * activity_main 布局的绑定基类
 */
public abstract class ActivityMainAbstractBinding extends ViewDataBinding {

  public final Button btnEqual;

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

  public final ImageButton btnDelete;

  /**
   * Container that holds the keys, captured like the single views.
   */
  public final ConstraintLayout oclickCl;

  public final TextView processText;

  public final TextView resultText;

  /**
   * Left unset by the constructor and not final, so it stays null until a model is bound.
   */
  public MainViewModel viewModel;

  /**
   * Parameters come in alphabetical order, not the field order, so callers must pass views by this
   * list.
   */
  public ActivityMainAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAc, Button btnBrother, Button btnDau, ImageButton btnDelete,
      Button btnEqual, Button btnFather, Button btnHubby, Button btnMom,
      Button btnMutualExclusion, Button btnSister, Button btnSon, Button btnWife,
      Button btnYoungBrother, Button btnYoungSister, ConstraintLayout oclickCl,
      TextView processText, TextView resultText) {
    // Java requires the base class to be set up first, before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEqual = btnEqual;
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
    this.btnDelete = btnDelete;
    this.oclickCl = oclickCl;
    this.processText = processText;
    this.resultText = resultText;
  }
}

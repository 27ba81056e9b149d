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

  public final Button btnEighth;

  public final Button btnEleventh;

  public final Button btnFifth;

  public final Button btnFirst;

  public final Button btnFourth;

  public final Button btnNinth;

  public final Button btnSecond;

  public final Button btnSeventh;

  public final Button btnSixth;

  public final Button btnTenth;

  public final Button btnThird;

  public final Button btnTwelfth;

  public final FrameLayout frameLayout;

  public final ImageButton imgBtnFirst;

  public final ImageButton imgBtnSecond;

  public final TextView processText;

  public final FitTextView resultText;

  /**
   * Set through setVariable; may be null until a model is supplied, in which case listeners are
   * cleared.
   */
  public MainViewModel viewModel;

  /**
   * Parameter order differs from field order, so callers must pass views positionally exactly as
   * declared.
   */
  public ActivityMainBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnEighth, Button btnEleventh, ImageButton imgBtnFirst,
      ImageButton imgBtnSecond, Button btnFifth, Button btnFourth, Button btnNinth,
      Button btnSeventh, Button btnSecond, Button btnSixth, Button btnTenth, Button btnThird,
      Button btnTwelfth, FrameLayout frameLayout, TextView processText, FitTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEighth = btnEighth;
    this.btnEleventh = btnEleventh;
    this.btnFifth = btnFifth;
    this.btnFirst = btnFirst;
    this.btnFourth = btnFourth;
    this.btnNinth = btnNinth;
    this.btnSecond = btnSecond;
    this.btnSeventh = btnSeventh;
    this.btnSixth = btnSixth;
    this.btnTenth = btnTenth;
    this.btnThird = btnThird;
    this.btnTwelfth = btnTwelfth;
    this.frameLayout = frameLayout;
    this.imgBtnFirst = imgBtnFirst;
    this.imgBtnSecond = imgBtnSecond;
    this.processText = processText;
    this.resultText = resultText;
  }
}

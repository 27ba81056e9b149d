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

  public final Button btnAction;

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

  public final ImageButton imgBtnFirst;

  public final ConstraintLayout oclickCl;

  public final TextView processText;

  public final TextView resultText;

  public MainViewModel viewModel;

  public ActivityMainAbstractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnEighth, Button btnEleventh, ImageButton imgBtnFirst,
      Button btnAction, Button btnFifth, Button btnFourth, Button btnNinth,
      Button btnSeventh, Button btnSecond, Button btnSixth, Button btnTenth, Button btnThird,
      Button btnTwelfth, ConstraintLayout oclickCl, TextView processText, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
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
    this.imgBtnFirst = imgBtnFirst;
    this.oclickCl = oclickCl;
    this.processText = processText;
    this.resultText = resultText;
  }
}

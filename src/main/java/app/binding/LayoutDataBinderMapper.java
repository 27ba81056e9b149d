package app.binding;

public class LayoutDataBinderMapper extends a.i.b_2 {
  /**
   * get returns 0 for an absent id, so only layout ids mapped to a positive value get the tag
   * check below.
   */
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  @Override
  public androidx.databinding.ViewDataBinding b(a.i.d_2 bindingComponent, android.view.View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding c(a.i.d_2 bindingComponent, android.view.View[] views, int layoutId) {
    // A null or empty array returns early, before views[0] is read.
    if(views == null || views.length == 0) {
        return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public java.util.List<a.i.b_2> a() {
    java.util.ArrayList<a.i.b_2> result = new java.util.ArrayList<a.i.b_2>(1);
    result.add(new a.i.g.b.a_2());
    return result;
  }
}

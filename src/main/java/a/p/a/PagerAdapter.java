package a.p.a;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter base; subclasses must supply the page count and the view-to-object match, while
 * observers registered on the observable hear of data changes.
 */
public abstract class PagerAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    /**
     * The number of views in this pager.
     * @return The desired view count.
     */
    public abstract int getCount();

    /**
     * Judges whether the given page view belongs to the given object.
     * @param view View of the page.
     * @param object Object kept for that page.
     * @return true if this view corresponds to the object, otherwise false.
     */
    public abstract boolean isViewFromObject(final View view, final Object object);

    /**
     * Page removal has no default; a subclass that lets pages be destroyed must override this or
     * every removal throws.
     */
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

}

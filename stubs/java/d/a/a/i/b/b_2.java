// Stand-in for the MVVM framework's live event d.a.a.i.b.b_2, which no registry here serves: an
// androidx MutableLiveData whose h(value) sets the value at once.
package d.a.a.i.b;

import androidx.lifecycle.MutableLiveData;

public class b_2<T> extends MutableLiveData<T> {

    /**
     * Sets the value on the main thread.
     */
    public void h(T value) {
        setValue(value);
    }
}

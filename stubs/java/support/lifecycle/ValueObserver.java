// Stand-in for the MVVM framework's support.lifecycle.ValueObserver, which no registry here
// serves: an androidx Observer of any value.
package support.lifecycle;

import androidx.lifecycle.Observer;

public interface ValueObserver extends Observer<Object> {
}

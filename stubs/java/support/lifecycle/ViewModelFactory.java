// Stand-in for the MVVM framework's support.lifecycle.ViewModelFactory, which no registry here
// serves: androidx's AndroidViewModelFactory for the application.
package support.lifecycle;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public ViewModelFactory(Application application) {
        super(application);
    }
}

// Stand-in for the MVVM core's base.mvvm.core.CoreStrings, which no registry here serves: the
// core's string resources.
package base.mvvm.core;

public final class CoreStrings {
    /**
     * The message when a page has no load-state service.
     */
    public static final int load_sir_tips = R.string.load_sir_tips;
}

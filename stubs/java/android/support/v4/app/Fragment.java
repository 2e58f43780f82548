// Stand-in for the old support library's Fragment: arouter-api and its route processor know
// fragments only by this name. Here it is an androidx Fragment that BaseFragment derives from, so
// @Route works on the project's fragments and ARouter's setArguments reaches them.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

// Stand-in for the old support library's Fragment: arouter-api and its route processor name it.
// It is androidx's Fragment under the old name (as Jetifier maps it), and BaseFragment extends it,
// so the processor takes the app's fragments as fragment routes.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

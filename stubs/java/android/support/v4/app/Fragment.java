// Stand-in for the old support library's Fragment, which arouter-api and its route processor name:
// an androidx Fragment, so that a fragment extending it is a fragment route (the processor knows
// no androidx fragment) and gets the route's extras as its arguments.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}

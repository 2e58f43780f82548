// Stand-in for the old support library's Fragment: arouter-api and its route processor name it;
// the project's fragments are androidx fragments.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }
}

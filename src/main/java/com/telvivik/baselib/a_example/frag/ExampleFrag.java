package com.telvivik.baselib.a_example.frag;

import androidx.fragment.app.Fragment;

/**
 * Template page named by MarketComponent; it has no content.
 */
public class ExampleFrag extends Fragment {
}

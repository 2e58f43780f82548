/*
 * Shows a centered, cancelable dialog that reports which backend host the app targets and lets the
 * user switch it. getLayout inflates the view and caches the buttons and label. initView reads
 * BaseApplication's base URL to pick the label text. initListener wires each button to save a new
 * URL under the "baseUrl" key in SPUtils and relaunch the app's launcher activity. The cached
 * views are null until getLayout runs, and every later access uses a safe call.
 */
package com.telvivik.common.dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.telvivik.baselib.base.BaseApplication
import com.telvivik.baselib.utils.SPUtils
import com.telvivik.common.R

class SwitchDialog : BaseDialogFragment() {

    /**
     * Callback supplied through setOnClickListener, taking a Boolean flag and an Int position.
     */
    private var onClickListener: ((isEdit: Boolean, pos: Int) -> Unit)? = null

    /**
     * View references filled in by getLayout.
     */
    private var layout_2: View? = null
    private var btnTest: Button? = null
    private var btnRelease: Button? = null
    private var btnTest2: Button? = null
    private var textView: TextView? = null


    /**
     * Passes 1f and 0.3f as width and height scales to BaseDialogFragment, which decides how they
     * map to the screen.
     */
    init {
        setScaleWidth(1f)
        setScaleHeight(0.3f)
        setGravity(Gravity.CENTER)
        setCancel(true)
    }

    /**
     * Inflates with attachToRoot false so the base fragment places the root itself. The !! holds
     * because inflate returns a non-null View.
     */
    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        layout_2 = inflater.inflate(R.layout.dialog_switch, container, false)
        btnTest = layout_2?.findViewById(R.id.btnTest)
        btnRelease = layout_2?.findViewById(R.id.btnRelease)
        textView = layout_2?.findViewById(R.id.tvPath)
        btnTest2 = layout_2?.findViewById(R.id.btnTest2)
        return layout_2!!
    }


    override fun initView(view: View) {
        super.initView(view)
        setState()
        // Substring checks on the current base URL pick the label. "test2.sample.example" does not
        // contain "test.sample.example", because the 2 breaks the match, so the branches cannot
        // both apply. If no host matches, the label keeps its layout text.
        if(BaseApplication.getBASE_URL().contains("api.sample.example")){
            textView?.text = "当前是正式环境"
        }else if(BaseApplication.getBASE_URL().contains("test.sample.example")){
            textView?.text = "当前是测试环境"
        }else if(BaseApplication.getBASE_URL().contains("test2.sample.example")){
            textView?.text = "当前是test2环境"
        }
    }



    override fun initListener() {
        super.initListener()

        // Each button stores the chosen base URL and relaunches the app so it takes effect
        btnTest?.setOnClickListener {
            SPUtils.getInstance().put("baseUrl","https://test.sample.example/")

            // getLaunchIntentForPackage returns null when the package has no launcher activity. In
            // that case the URL is saved but nothing is relaunched.
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)

            if (launchIntent != null) {
                // CLEAR_TOP removes activities above an existing instance of the launcher
                // activity. NEW_TASK starts it as a new task.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Runs the application's onCreate again, after the new baseUrl has already been
                // stored.
                BaseApplication.getInstance().onCreate()
                requireContext().startActivity(launchIntent)
            }

        }
        // Same sequence as btnTest, storing the production host.
        btnRelease?.setOnClickListener {
            SPUtils.getInstance().put("baseUrl","https://api.sample.example/")
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)

            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.getInstance().onCreate()
                requireContext().startActivity(launchIntent)
            }

        }
        // Same sequence, storing the test2 host.
        btnTest2?.setOnClickListener {
            SPUtils.getInstance().put("baseUrl","https://test2.sample.example/")
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)

            if (launchIntent != null) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                BaseApplication.getInstance().onCreate()
                requireContext().startActivity(launchIntent)
            }

        }
    }

    /**
     * Replaces any earlier callback, so only the latest one is kept.
     */
    fun setOnClickListener(onClickListener: (isEdit: Boolean, pos: Int) -> Unit) {
        this.onClickListener = onClickListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setState() {
    }
}

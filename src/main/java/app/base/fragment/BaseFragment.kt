/*
 * Base for view-binding fragments that ties view creation, page reporting, back handling and
 * show/hide hooks into the fragment lifecycle. onAttach stores the host activity. onCreate reports
 * the page when isReportEnabled and then calls initData. onCreateView makes a fresh
 * CompositeDisposable and binding, and onViewCreated registers the back callback and then calls
 * initView. binding and disposable are set only in onCreateView, so reading them earlier throws.
 */
package app.base.fragment

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.tracking.EventTracker
import base.util.BindingFactory
import com.ys.hkdj.R
import io.reactivex.disposables.CompositeDisposable
import logging.Logger

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * 日志tag
     */
    @get:JvmName("logTagValue") // getLogTag() below has the plain name
    val logTag: String = "【${javaClass.simpleName}】=%s"
    fun getLogTag() = logTag

    /**
     * rxjava订阅容器
     */
    lateinit var disposable: CompositeDisposable

    /**
     * 视图绑定
     */
    private var _binding: T? = null
    /**
     * Throws NullPointerException before onCreateView has set _binding.
     */
    val binding: T
        get() = _binding!!
    val mBinding: T get() = binding

    /**
     * activity实例
     */
    lateinit var mActivity: Activity
    @get:JvmName("hostActivityValue") // getHostActivity() below has the plain name
    val hostActivity: Activity get() = mActivity
    fun getHostActivity(): Activity = mActivity

    /**
     * 获取布局id
     */
    open val layoutId: Int
        get() = 0

    /**
     * 获取title
     */
    open fun getTitle(): String = ""

    open fun getThemeColor(): Int = 0

    /** The id of the NavHostFragment this page navigates in. */
    open fun getNavHostId(): Int = R.id.nav_host_fragment_activity_main
    open fun navHostId(): Int = getNavHostId()
    /** This page's tab index on the main screen (-1: not a tab). */
    open fun tagValue(): Int = -1

    /**
     * Cleared in onCreateView so that views is rebuilt for each new view.
     */
    private var viewFinder: BindingFactory? = null

    /**
     * Built on first access and cached until the next view is created, so it works on the
     * current view.
     */
    open val views: BindingFactory
        get() {
            if (viewFinder == null) {
                viewFinder = BindingFactory.create(view)
            }
            return viewFinder!!
        }

    /** The page's pull-to-refresh container (the root view). */
    val baseRefreshLayout: View get() = binding.root

    /**
     * Lazy, so one callback instance serves every view; addCallback with viewLifecycleOwner
     * removes it when that view is destroyed, so re-adding it in each onViewCreated never
     * registers it twice.
     */
    val backPressCallback: OnBackPressedCallback by lazy {
        BackPressCallback(this)
    }

    abstract val pageName: String

    open fun onBackPressed() {}

    open fun initView(view: View, savedInstanceState: Bundle?) = onViewMCreated(view, savedInstanceState)

    /** The other name pages use for initView. */
    open fun onViewMCreated(view: View, savedInstanceState: Bundle?) {}

    open val isReportEnabled: Boolean
        get() = true

    /**
     * Reports the same way onCreate does, but ignores isReportEnabled.
     */
    fun reportPage() {
        EventTracker.start(pageName)
    }

    override fun getUserVisibleHint(): Boolean {
        return super.getUserVisibleHint()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both onAttach overloads run on attach; the SDK check splits them at M, so bindActivity
        // runs exactly once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bindActivity(context)
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            bindActivity(activity)
        }
    }

    /**
     * 绑定activity
     */
    open fun bindActivity(context: Context) {
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, not on each show; pages can call reportPage to report
        // again.
        if (isReportEnabled) {
            EventTracker.start(pageName)
        }
        initData()
    }

    open fun initData() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A new container is needed for each view, because a disposed CompositeDisposable disposes
        // anything added to it later.
        disposable = CompositeDisposable()
        _binding = null
        viewFinder = null
        _binding = createBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d("page $logTag")
        // Re-enabled for each new view, since the shared instance keeps any isEnabled change made
        // during a previous view.
        backPressCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        initView(view, savedInstanceState)
    }

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): T

    override fun onDestroyView() {
        super.onDestroyView()
        disposable.dispose()
        disposable.clear()
    }

    /**
     * Fires only for show/hide transactions, so onShow is not called on the first display.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onHide()
        } else {
            onShow()
        }
    }

    open fun onHide() {}

    open fun onShow() {}

    override fun onResume() {
        super.onResume()
    }
}

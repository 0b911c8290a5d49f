/*
 * Shows the list of codes in a vertical RecyclerView fed by the view model's observed data,
 * diffing each new list into the adapter. Each row gets two callbacks: copy puts the code on the
 * clipboard, and unlock shows the activity's rewarded ad with an UnlockCodeAction when one is
 * loaded or otherwise requests a load. The binding is built by hand in inflateBinding. The view
 * model and adapter are created in onViewCreated, so they exist only from then on.
 */
package app.codes.ui.codes

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.codes.ui.binding.FragmentCodesBinding
import app.rootmodel.BindingFragment
import app.rootmodel.RewardCallback
import com.ado.pt.me.R
import app.util.UiUtils

class CodesFragment : BindingFragment<app.codes.ui.binding.FragmentCodesBinding>() {

    companion object

    /**
     * Assigned in onViewCreated; reading it earlier throws, since it is lateinit.
     */
    internal lateinit var viewModel: CodesViewModel

    private lateinit var adapter: CodeAdapter

    override fun getRoot(binding: app.codes.ui.binding.FragmentCodesBinding): ConstraintLayout = binding.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        UiUtils.rootActivity(this).logScreen("codes")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(CodesViewModel::class.java)

        // Uses the code as both the clip label and the clip text, then confirms with a toast.
        val copyCallback: (String) -> Unit = { code ->
            UiUtils.rootActivity(this).run {
                val clip = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText(code, code))
                UiUtils.toast(this, R.string.root_promocode_copied)
            }

        }

        val unlockCallback: (String) -> Unit = { code ->
            UiUtils.rootActivity(this).run {

                val callback = UnlockCodeAction(this@CodesFragment, code)

                // Without a loaded ad nothing is unlocked here: a load is requested and the user
                // is told to wait, so a later tap can show the ad.
                if (rewardedAd.isLoaded) {
                    rewardedAd.show(this, RewardCallback(this, callback))
                } else {
                    loadRewardedAd()
                    UiUtils.toast(this, R.string.root_ad_loading)
                }
            }
        }

        adapter = CodeAdapter(emptyList(), copyCallback, unlockCallback)

        binding.backBtn.setOnClickListener {
            UiUtils.rootActivity(this).showExitScreen()
        }

        binding.codesRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.codesRv.adapter = adapter
        // Adds the margin only above the first row and below the last; with three rows, position 0
        // gets the top margin, position 2 the bottom margin and position 1 none.
        binding.codesRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val margin = requireContext().resources.getDimensionPixelSize(R.dimen.margin_12)
                val position = parent.getChildAdapterPosition(view)
                outRect.top = if (position == 0) margin else 0
                outRect.bottom = if (position == (parent.adapter!!.itemCount - 1)) margin else 0
                outRect.left = 0
                outRect.right = 0
            }
        })

        // Observed with viewLifecycleOwner, so updates stop with the view. The diff is computed
        // against the old list before codes is replaced; replacing it first would compare the new
        // list with itself and dispatch no updates.
        viewModel.getAllCodes().observe(viewLifecycleOwner, Observer { codes ->
            val diffResult = adapter.calculateDiff(codes)
            adapter.codes = codes
            diffResult.dispatchUpdatesTo(adapter)
        })
    }

    /**
     * Each required view is looked up by id; a missing one throws a NullPointerException naming
     * that resource.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): app.codes.ui.binding.FragmentCodesBinding {
        val viewId = R.layout.fragment_codes
        val root = inflater.inflate(viewId, group, false)


        return FragmentCodesBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.back_btn)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.back_btn))),
            root.findViewById(R.id.codes_rv)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.codes_rv))),
            root.findViewById(R.id.title)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.title)))
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearBinding() {
    }
}

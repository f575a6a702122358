/*
 * Shows a language picker screen. It builds its binding by looking up each required child view by
 * id, pads the root by the system bar insets, and sets the colours of the source and target labels
 * from the "choose_t" intent extra. Both labels are filled from stored preferences, and two lists
 * are attached: recent languages from PreferenceLanguageUtils and the full list from
 * LanguagesConstants, each with its own LanguagePickListener flag. Back, both labels and swap each
 * get a LanguageOptionsListener told apart by an index. binding must be set in onCreate before
 * loadRecentLanguages runs, since that method reads binding.rvRecent.
 */
package com.garleria.alltrans.viewui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.language.list.LanguageAdapter
import compat.BaseActivity
import app.events.ViewFinder
import databinding.LanguageChangeBinding
import app.handler.MultiPurposeHandler
import app.listeners.LanguageOptionsListener
import app.listeners.LanguagePickListener
import app.listeners.SearchClickListener
import com.garleria.alltrans.R
import com.garleria.alltrans.keepmodel.LanguagesConstants
import com.garleria.alltrans.keepmodel.PreferenceLanguageUtils

class LanguageChangeActivity: BaseActivity() {

    /**
     * Assigned once in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LanguageChangeBinding


    /**
     * Read from the "choose_t" extra, false when absent; when true, tvTarget gets grey100 and
     * tvSource grey300, and the other way round when false.
     */
    var isChoosingTarget = false

    companion object {
        /**
         * Flag given to the LanguagePickListener of the recent list, while the full list uses 1.
         */
        const val DEFAULT_FLAG = 0
        const val initialState = 0

    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        val view = layoutInflater.inflate(R.layout.activity_language_change, null, false)

        // Look up every required child view; id holds the one checked last
        var id = R.id.searchView
        // Each missing view makes the block return null at once, so id keeps the first absent id;
        // for example, a missing rvRecent leaves id at R.id.rvRecent and the error names that
        // resource.
        val inflated: LanguageChangeBinding? = run bind@{
            val searchView = ViewFinder.findChildViewById(view, id) as SearchView? ?: return@bind null
            id = R.id.llSearch
            // llSearch is only checked for presence and is not passed into the binding.
            ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@bind null
            id = R.id.ivBack
            val ivBack = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@bind null
            id = R.id.rvRecent
            val rvRecent = ViewFinder.findChildViewById(view, id) as RecyclerView? ?: return@bind null
            id = R.id.rvLanguages
            val rvLanguages = ViewFinder.findChildViewById(view, id) as RecyclerView? ?: return@bind null
            // This is a cast, not a lookup, so id is not updated; a root of another type throws
            // ClassCastException here.
            val root = view as ConstraintLayout
            id = R.id.tvSource
            val tvSource = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.tvTarget
            val tvTarget = ViewFinder.findChildViewById(view, id) as TextView? ?: return@bind null
            id = R.id.ivSwap
            val ivSwap = ViewFinder.findChildViewById(view, id) as ImageView? ?: return@bind null
            LanguageChangeBinding(root, searchView, ivBack, rvRecent, rvLanguages, tvSource, tvTarget, ivSwap)
        }
        // A null binding means some lookup failed, so the activity stops with the name of that
        // view.
        binding = inflated
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        enableEdgeToEdge()
        // Must come before the findViewById below, which searches the content view set here.
        setContentView(binding.root)

        // Apply the system bar insets as padding to the main content view
        val mainLayout: View = findViewById<View>(R.id.languageChange)
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout) { v: View, insets: WindowInsetsCompat ->
            // Get the window insets for the system status bars and navigation bar
            val systemBars: Insets =
                insets.getInsets(WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars())

            // Apply the insets as padding to the layout
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)

            // Return the insets unconsumed so children also receive them
            insets
        }


        isChoosingTarget = intent.getBooleanExtra("choose_t", false )

        if (isChoosingTarget){
            binding.tvSource.setTextColor(getColor(R.color.grey300))
            binding.tvTarget.setTextColor(getColor(R.color.grey100))
        }else{
            binding.tvSource.setTextColor(getColor(R.color.grey100))
            binding.tvTarget.setTextColor(getColor(R.color.grey300))
        }


        // getString falls back to "English" when the key was never stored.
        binding.tvSource.text = PreferenceLanguageUtils.getString("language_source")
        binding.tvTarget.text = PreferenceLanguageUtils.getString("language_target")
        // Runs after binding is set, since it writes into binding.rvRecent.
        loadRecentLanguages()

        binding.searchView.apply {
            val iconClose =
                this.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn) as ImageView
            // Shows the close button even before any text is typed.
            iconClose.visibility = View.VISIBLE
            isFocusable = true
            isIconified = false

            // Posting defers the focus request until the view is on the message queue after
            // layout, rather than during onCreate.
            post { requestFocus() }

            // Set a listener to capture the query text changes
            setOnQueryTextListener(MultiPurposeHandler(7, this@LanguageChangeActivity))
            iconClose.setOnClickListener(SearchClickListener(this, 0))
        }




        // Create the adapter for all languages
        val arrayList = LanguagesConstants.getInstance().getList(this@LanguageChangeActivity)

        // With an empty list, rvLanguages gets neither a layout manager nor an adapter.
        if (arrayList.isNotEmpty()) {
            val adapter = LanguageAdapter(this, arrayList, LanguagePickListener(this, 1))

            val manager = LinearLayoutManager(this)

            binding.rvLanguages.layoutManager = manager


            // Attach the adapter to the recyclerview to populate items
            binding.rvLanguages.adapter = adapter
        }





        binding.ivBack.setOnClickListener(LanguageOptionsListener(this, 0))

        binding.tvSource.setOnClickListener(LanguageOptionsListener(this, 1))

        binding.tvTarget.setOnClickListener(LanguageOptionsListener(this, 2))

        binding.ivSwap.setOnClickListener(LanguageOptionsListener(this, 3))
    }


    /**
     * Each call builds a new adapter that replaces any earlier one; when nothing is stored,
     * rvRecent is left as it was.
     */
    fun loadRecentLanguages() {
        val recentLanguages = PreferenceLanguageUtils.getRecentLanguages()

        if (recentLanguages.isNotEmpty()) {
            // ArrayList(...) copies the stored list, so the adapter holds its own mutable list.
            val adapter = LanguageAdapter(this, ArrayList(recentLanguages), LanguagePickListener(this, DEFAULT_FLAG))


            val manager = LinearLayoutManager(this)
            binding.rvRecent.layoutManager = manager
            binding.rvRecent.adapter = adapter


        }
    }


}

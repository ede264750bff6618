/*
 * Provides a RecyclerView footer that holds at most one row: a load-more control with a button, a
 * loading view and an error view. showLoadMore and hideLoadMore switch the row count between 1 and
 * 0. showLoading, showError and resetLoadState change loadState and refresh position 0, and
 * onBindViewHolder then makes exactly one of the three views visible. Clicking the button calls
 * onDownloadMore. Each public mutator catches and prints any exception thrown by its notify call.
 */
package com.gardalix.contracts.pdf.existing_certificates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.LoadMoreBinding

class LoadMoreAdapter(private val onDownloadMore: (() -> Unit)) : RecyclerView.Adapter<LoadMoreAdapter.LoadMoreViewHolder>(){

    class LoadMoreViewHolder(private val binding: LoadMoreBinding ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set on every bind, replacing the earlier listener of a reused holder.
         */
        fun bindClickListener(onDownloadMore: (() -> Unit)) {
            binding.loadMoreButton.setOnClickListener { onDownloadMore() }
        }

        fun showContent() {
            binding.loadMoreButton.visibility =  View.VISIBLE //Content
            binding.loadingView.visibility =  View.GONE       //Loading
            binding.errorView.visibility =  View.GONE         //Error
        }

        fun showErrorState() {
            binding.loadMoreButton.visibility =  View.GONE    //Content
            binding.loadingView.visibility =  View.GONE       //Loading
            binding.errorView.visibility =  View.VISIBLE      //Error
        }

        fun showLoadingState() {
            binding.loadMoreButton.visibility =  View.GONE    //Content
            binding.loadingView.visibility =  View.VISIBLE    //Loading
            binding.errorView.visibility =  View.GONE         //Error
        }

    }

    /**
     * DEFAULT shows the button, LOADING the loading view and ERROR the error view.
     */
    enum class LoadState {
        DEFAULT, LOADING, ERROR
    }

    /**
     * Kept while the row is hidden, so the first bind after showLoadMore shows the last state.
     */
    private var loadState : LoadState = LoadState.DEFAULT

    private var itemCount = 0

    @SuppressLint("NotifyDataSetChanged")
    fun hideLoadMore() {
        try {
            if (itemCount == 0) return
            itemCount = 0
            notifyDataSetChanged()
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Brings the button back after a loading or error state.
     */
    fun resetLoadState() {
        try {
            loadState = LoadState.DEFAULT
            notifyItemChanged(0)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The position is ignored because there is at most one row.
     */
    override fun onBindViewHolder(holder: LoadMoreViewHolder, position: Int) {
        holder.bindClickListener(onDownloadMore)

        when(loadState) {
            LoadState.DEFAULT -> {
                holder.showContent()
            }
            LoadState.LOADING -> {
                holder.showLoadingState()
            }
            LoadState.ERROR -> {
                holder.showErrorState()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadMoreViewHolder {
        return LoadMoreViewHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showLoadMore() {
        try {
            if (itemCount == 1) return
            itemCount = 1
            notifyDataSetChanged()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always 0 or 1, set by showLoadMore and hideLoadMore.
     */
    override fun getItemCount(): Int = itemCount

    /**
     * Shows the error view; the button appears again only after resetLoadState.
     */
    fun showError() {
        try {
            loadState = LoadState.ERROR
            notifyItemChanged(0)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        try {
            loadState = LoadState.LOADING
            notifyItemChanged(0)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

}

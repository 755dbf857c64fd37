package ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.shared.OnBoardingItemBinding

/** A page of the onboarding pager. */
class OnBoardingViewHolder(val binding: OnBoardingItemBinding) : RecyclerView.ViewHolder(binding.root)

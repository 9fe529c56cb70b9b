package com.norbelia.total.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class AGBaseBindingFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    private lateinit var inflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    protected val binding: VB
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passing false leaves attaching the returned root to container to the fragment manager.
        _binding = this.inflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Builds a dialog that shows a title and a scrolling vertical list of text-info entries with a
 * close button. All wiring runs in init, so the dialog is ready to show once constructed.
 */
package com.zennelio.tubar.alertdialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.zennelio.tubar.adapters.TextInfoListAdapter
import com.zennelio.tubar.databinding.AlertDialogTextInfoBinding
import com.zennelio.tubar.model.infoapp.ITextInfo

class TextInfoAlertDialog constructor(
    context: Context,
    title: String,
    data: List<ITextInfo>,
    listener:DialogListener? = null
) : AlertDialog(context) {

    interface DialogListener{

    }

    init {
        val binding = AlertDialogTextInfoBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        binding.titleTextView.text = title
        // Fixed size tells the list that adapter changes never alter its own dimensions, so it can
        // skip re-measuring.
        binding.textInfoRecyclerView.let { recyclerView ->
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager =
                LinearLayoutManager(context)
            recyclerView.adapter = TextInfoListAdapter(context, data)
        }
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}

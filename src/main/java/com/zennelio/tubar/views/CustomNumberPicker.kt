package com.zennelio.tubar.views

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The number picker the layouts declare. Callers use only NumberPicker's own members; the type
 * lets common/UI tell a picker apart from other ViewGroups, so it is enabled as one view rather
 * than through its children.
 */
class CustomNumberPicker(context: Context, attrs: AttributeSet?) : NumberPicker(context, attrs)

/*
 * Wraps content in MaterialTheme and picks its color scheme. On Android 12 (API 31) and later,
 * with dynamicColor on, the system's dynamic light or dark scheme is used. Otherwise one of the
 * two schemes built below from the app's color resources is used, chosen by darkTheme. Typography
 * always comes from the shared Typography value.
 */
package com.zennelio.tubar.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import com.zennelio.tubar.R

@Composable
fun TuBarTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // colorResource is composable, so both schemes are rebuilt on every composition even though at
    // most one of them is used.
    val darkColorScheme = darkColorScheme(
        primary = colorResource(id = R.color.colorVerde),
        secondary = colorResource(id = R.color.colorVerdeTrans),
        tertiary = colorResource(id = R.color.colorVerde),
        background = colorResource(id = R.color.colorBlack),
        onBackground = colorResource(id = R.color.colorWhite)
    )

    val lightColorScheme = lightColorScheme(
        primary = colorResource(id = R.color.colorVerde),
        secondary = colorResource(id = R.color.colorVerdeTrans),
        tertiary = colorResource(id = R.color.colorVerde),
        background = colorResource(id = R.color.colorBlack),
        onBackground = colorResource(id = R.color.colorWhite)
    )

    // Branch order matters because dynamicColor wins over darkTheme. For example,
    // dynamicColor=true on API 33 in dark mode gives dynamicDarkColorScheme and ignores
    // darkColorScheme, while the same call on API 30 falls through to darkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

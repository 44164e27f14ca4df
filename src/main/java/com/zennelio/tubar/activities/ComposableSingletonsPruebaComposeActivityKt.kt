package com.zennelio.tubar.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennelio.tubar.ui.theme.TuBarTheme

// Shared composable lambdas used by the test screen and its preview
// Named without the '$': the Compose compiler generates a class ComposableSingletons$PruebaComposeActivityKt
// for PruebaComposeActivity.kt itself, and two classes of one JVM name can't both be built.
object ComposableSingletonsPruebaComposeActivityKt {

    /**
     * innerPadding from the Scaffold keeps Greeting clear of the Scaffold's bars.
     */
    internal val paddedGreeting: @Composable (PaddingValues) -> Unit = { innerPadding ->
        Greeting(name = "TuBar", modifier = Modifier.padding(innerPadding))
    }

    internal val fullSizeScaffold: @Composable () -> Unit = {
        Scaffold(modifier = Modifier.fillMaxSize(), content = paddedGreeting)
    }

    /**
     * Outermost layer: theme, then the full-size Scaffold, then the padded Greeting.
     */
    internal val themedScreen: @Composable () -> Unit = {
        TuBarTheme(content = fullSizeScaffold)
    }

    /**
     * Bare Greeting with no theme or Scaffold.
     */
    internal val bareGreeting: @Composable () -> Unit = {
        Greeting("TuBar")
    }
}

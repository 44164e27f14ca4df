/*
 * Sets up a Compose activity drawn edge to edge, whose content comes from
 * ComposableSingletonsPruebaComposeActivityKt.themedScreen(). Also defines a Greeting composable
 * and a themed preview of it for the design tools.
 */
package com.zennelio.tubar.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import com.zennelio.tubar.R
import com.zennelio.tubar.ui.theme.TuBarTheme

class PruebaComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the window is prepared to draw behind the system bars before
        // any content is attached.
        enableEdgeToEdge()
        setContent {
            ComposableSingletonsPruebaComposeActivityKt.themedScreen()
        }
    }
}

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier,
        color = colorResource(id = R.color.colorVerde)
    )
}

/**
 * Renders Greeting inside TuBarTheme on a plain background in the IDE preview pane.
 */
@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    TuBarTheme {
        Greeting("Android")
    }
}

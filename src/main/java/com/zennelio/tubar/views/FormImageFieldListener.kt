/*
 * Callback through which a FormImageField asks for an image, passing its view id.
 */
package com.zennelio.tubar.views

interface FormImageFieldListener {

    fun onClick(attributeViewId: Int)

}

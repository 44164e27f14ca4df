/*
 * Shows two linked search lists over a fixed in-memory set of drink and food categories. Typing in
 * the category field filters categories by case-insensitive substring and clears any selection.
 * Clicking a category selects it, writes its name into the field and loads its products into the
 * second list. Typing in the product field then filters only that category's products. Clicking a
 * product sends the selected category id and product id to BrochureIntermediateData, or shows an
 * alert when no category is selected.
 */
package com.zennelio.tubar.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zennelio.tubar.R
import com.zennelio.tubar.adapters.SearchListAdapter
import com.zennelio.tubar.alertdialogs.CustomAlertDialog
import com.zennelio.tubar.databinding.ActivityPruebasBinding
import com.zennelio.tubar.model.BrochureIntermediateData
import com.zennelio.tubar.model.infoapp.DrinkFoodCategory
import com.zennelio.tubar.model.infoapp.DrinkFoodProduct

class PruebasActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPruebasBinding

    //fake categories
    private val fakeCategories: List<DrinkFoodCategory> by lazy {
        listOf(
            DrinkFoodCategory(
                id = 1,
                name = "Aguas",
                position = 100,
                products = mutableListOf(
                    DrinkFoodProduct(id = 1669, name="Agua con gas", position = 1),
                    DrinkFoodProduct(id = 1668, name="Agua natural", position = 1)
                )),
            DrinkFoodCategory(
                id = 2,
                name = "Anís",
                position = 200,
                products = mutableListOf(
                    DrinkFoodProduct(id = 1651, name="Aniset del Ter", position = 1),
                    DrinkFoodProduct(id = 1639, name="Arak Al-Andalus", position = 1),
                    DrinkFoodProduct(id = 1514, name="Blanco del Valle", position = 1)
                )),
        )
    }

    private var selectedCategory : DrinkFoodCategory? = null
        /**
         * Needs the products adapter to exist, so it must only be assigned after onCreate has
         * installed it. Clearing the product field first makes the product watcher filter the old
         * category with an empty string; setList then replaces that result, and the field is
         * stored last.
         */
        set (value) {
            binding.editTextProductSearch.setText("")
            (binding.recyclerViewProducts.adapter as SearchListAdapter<DrinkFoodProduct>).setList(value?.products)
            field = value
        }

    /**
     * False only while the category click handler writes the chosen name into the search field.
     */
    private var editTextCategorySearchTextChanged = true

    /**********************************************
     * onCreate
     **********************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPruebasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonSalir.setOnClickListener {
            startActivity(Intent(this, Prueba2Activity::class.java))
            finish()
        }


        binding.editTextCategorySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}


            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                // Shows the clear icon only when the field has text; null or empty text hides it.
                binding.imageViewCleanCategorySearch.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

                // Skipped during a programmatic setText, so a click does not refilter the list or
                // drop the selection it just made. An empty string matches every name and restores
                // the full list.
                if (editTextCategorySearchTextChanged) {
                    (binding.recyclerViewCategories.adapter as SearchListAdapter<DrinkFoodCategory>).setList(
                        s?.let { chars ->
                            fakeCategories.filter { it.name.contains(chars, ignoreCase = true) }
                        }
                    )
                    //disable selection
                    selectedCategory = null
                }



            }

            override fun afterTextChanged(p0: Editable?) {}
        })


        binding.editTextProductSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}


            // With no selected category the product list becomes null; an empty query shows all of
            // the selected category's products.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

                binding.imageViewCleanProductSearch.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

                (binding.recyclerViewProducts.adapter as SearchListAdapter<DrinkFoodProduct>).setList(
                    s?.let { chars ->
                        selectedCategory?.products?.filter { it.name.contains(chars, ignoreCase = true) }
                    }
                )
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        // Both clear icons start hidden; a click empties the field, which fires the watcher again
        // to refilter and hide the icon.
        binding.imageViewCleanCategorySearch.visibility = View.INVISIBLE
        binding.imageViewCleanCategorySearch.setOnClickListener { binding.editTextCategorySearch.setText("") }
        binding.imageViewCleanProductSearch.visibility = View.INVISIBLE
        binding.imageViewCleanProductSearch.setOnClickListener { binding.editTextProductSearch.setText("") }

        binding.recyclerViewCategories.setHasFixedSize(true)
        binding.recyclerViewCategories.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewCategories.adapter = SearchListAdapter(
            fakeCategories,
            object : SearchListAdapter.ItemListener {
                override fun onItemClick(id: Int) {

                    // first throws if no id matches, but every clicked id comes from
                    // fakeCategories.
                    selectedCategory = fakeCategories.first { it.id == id }
                    Log.i("CLICK CATEGORY", "$id ${selectedCategory.toString()}")
                    // Turned off around setText so the category watcher keeps the selection, then
                    // turned back on for user typing.
                    editTextCategorySearchTextChanged = false
                    binding.editTextCategorySearch.setText(selectedCategory!!.name)
                    editTextCategorySearchTextChanged = true
                }
            }
        )

        binding.recyclerViewProducts.setHasFixedSize(true)
        binding.recyclerViewProducts.layoutManager = LinearLayoutManager(this)
        // Empty until a category is clicked and the selectedCategory setter supplies its products.
        binding.recyclerViewProducts.adapter = SearchListAdapter<DrinkFoodProduct>(null, object : SearchListAdapter.ItemListener {
            override fun onItemClick(id: Int) {

                Log.i("CLICK PRODUCT", "$id")
                // Inside apply, this.id is the category's id and id is the clicked product's id.
                // apply returns the non-null category, so the dialog appears only when nothing is
                // selected.
                selectedCategory?.apply {
                    updateSelectedDrinksFoods(true, this.id, id)
                } ?: CustomAlertDialog(this@PruebasActivity, getString(R.string.Atencion), getString(R.string.seleccione_primero_una_categoria)).show()
            }
        })

    }

    override fun onPause() {
        super.onPause()
        saveViewData()
    }

    private fun saveViewData() {

    }


    /**
     * Reports whether the singleton accepted the change and shows an error dialog on failure; the
     * product click discards the returned value.
     */
    private fun updateSelectedDrinksFoods(selected: Boolean, categoryId: Int, productId: Int) : Boolean
    {
        val success = BrochureIntermediateData.instance.selectDrinkFood(selected, categoryId, productId)
        if (!success)
            CustomAlertDialog(this, getString(R.string.Atencion), getString(R.string.error_incidencia)).show()

        return success
    }


}

/*
 * Edits a pack price and a pack quantity and saves them as a PriceConfig through PriceViewModel.
 * Each priceConfig emission fills both fields, and a null emission falls back to priceValue and a
 * quantity of 20. A TextWatcher reads every edit of the price field as a count of hundredths and
 * rewrites the field as a locale currency string. On save, both fields are checked, the digits are
 * divided by 100 and passed to savePrice, and saveResult then shows a toast and, on success, pops
 * the back stack.
 */
package tk.bellalix.smokecontrol.ui.price

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import databinding.ConfigPriceFragmentBinding
import data.CigarettePrice as PriceConfig
import tk.bellalix.smokecontrol.R.id as Ids
import tk.bellalix.smokecontrol.R.string as Strings
import tk.bellalix.smokecontrol.SmokeApplication
import viewmodel.PriceViewModel
import viewmodel.PriceViewModelFactory
import java.text.NumberFormat
import java.util.Locale

class ConfigPriceFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it only holds a binding while the view
     * exists.
     */
    private var binding: ConfigPriceFragmentBinding? = null
    private val viewModel by viewModels<PriceViewModel> { createViewModelFactory() }

    private lateinit var currencyFormat: NumberFormat
    /**
     * The last parsed amount in hundredths, updated by the TextWatcher and used for the hint and
     * the null-config case.
     */
    private var priceValue: Double = 0.0
    private val defaultQuantity = "20"

    /**
     * Reading this after onDestroyView throws, because of the non-null assertion.
     */
    private val getBinding get() = binding!!

    private fun createViewModelFactory(): PriceViewModelFactory {
        // The cast requires the activity's application to be a SmokeApplication.
        val app = requireActivity().application as SmokeApplication
        return PriceViewModelFactory(app.repository)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfigPriceFragmentBinding.inflate(inflater, container, false)
        // Must be set before formatPrice runs on the next line or in the TextWatcher, since the
        // lateinit field has no value until then.
        currencyFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())

        requireActivity().findViewById<NestedScrollView>(Ids.mainScrollView).smoothScrollTo(0, 0)
        getBinding.configPriceFragmentCigaretteValue.hint = formatPrice(priceValue)

        viewModel.priceConfig.observe(viewLifecycleOwner) { priceConfig ->
            if (priceConfig != null) {
                // The observer only gets values once the view is started, after onViewCreated has
                // attached the TextWatcher, so this text is also stripped to digits and
                // reformatted.
                getBinding.configPriceFragmentCigaretteValue.setText(getString(Strings.priceFormat).format(priceConfig.price))
                getBinding.configPriceFragmentCigarettePackQuantity.setText(priceConfig.qtd.toString())
            } else {
                getBinding.configPriceFragmentCigaretteValue.setText(getString(Strings.priceFormat).format(priceValue))
                getBinding.configPriceFragmentCigarettePackQuantity.setText(defaultQuantity)
            }
        }

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        val imm: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the soft keyboard opened for this view's window whenever the fragment pauses.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed once per view, not per tap, so a second tap does not add an observer that
        // first gets the last result.
        viewModel.saveResult.observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(
                    requireContext(), getString(Strings.priceSaved),
                    Toast.LENGTH_SHORT
                ).show()
                view.findNavController().popBackStack()
            } else {
                Toast.makeText(
                    requireContext(), getString(Strings.priceSaveFailed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        getBinding.saveBtn.setOnClickListener {
            val priceET = getBinding.configPriceFragmentCigaretteValue
            val quantityET = getBinding.configPriceFragmentCigarettePackQuantity

            var price = priceET.text
            var quantity = quantityET.text

            // The checks run in order: empty price, empty quantity, price not above zero, quantity
            // not above zero. The first failure focuses its field, shows the error and skips
            // saving.
            if (price.isEmpty()) {
                priceET.requestFocus()
                priceET.error = resources.getString(Strings.errorEmptyField)
                return@setOnClickListener
            }

            if(quantity.isEmpty()) {
                quantityET.requestFocus()
                quantityET.error = resources.getString(Strings.errorEmptyField)
                return@setOnClickListener
            }

            // A field holding only a formatted zero has no nonzero digits, so parsePrice gives 0.0
            // and the price is rejected.
            if(parsePrice(priceET.text.toString()) <= 0){
                priceET.requestFocus()
                priceET.error = resources.getString(Strings.errorInvalidValue)
                return@setOnClickListener
            }

            if(quantityET.text.toString().toInt() <= 0){
                quantityET.requestFocus()
                quantityET.error = resources.getString(Strings.errorInvalidValue)
                return@setOnClickListener
            }

            // Example: a field showing 12.34 in the local currency parses to 1234, and dividing by
            // 100 stores 12.34 as a Float.
            val price2 = (parsePrice(priceET.text.toString()) / 100).toFloat()
            viewModel.savePrice(
                PriceConfig(
                price = price2,
                qtd = quantityET.text.toString().toInt()
            )
            )
        }

        // Reformats the typed digits as a currency amount and keeps the cursor after the last digit
        getBinding.configPriceFragmentCigaretteValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The listener is still attached here, so this setText re-enters onTextChanged
                // with the non-empty zero string, which the path below then formats.
                if (s.isNullOrEmpty()) {
                    priceValue = 0.0
                    getBinding.configPriceFragmentCigaretteValue.setText(formatPrice(priceValue))
                    return
                }

                // Detaching first keeps the setText below from calling onTextChanged again. The
                // listener is re-added after the try block, including after a
                // NumberFormatException.
                getBinding.configPriceFragmentCigaretteValue.removeTextChangedListener(this)
                try {
                    // Example: typing 5 after an amount of 1.23 gives digits 1235, shown as 12.35,
                    // so each new digit shifts the amount one place left.
                    val parsedPrice = parsePrice(s.toString())
                    val formatted = formatPrice(parsedPrice)
                    priceValue = parsedPrice

                    getBinding.configPriceFragmentCigaretteValue.setText(formatted)
                    // Puts the cursor after the last digit, so it comes before any trailing
                    // currency symbol and the next digit is appended to the number.
                    findLastDigitIndex(formatted).takeIf { it != -1 }?.let {
                        getBinding.configPriceFragmentCigaretteValue.setSelection(it + 1)
                    }
                } catch (e: NumberFormatException) {
                    Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_SHORT).show()
                }
                getBinding.configPriceFragmentCigaretteValue.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // The value is kept in hundredths of the currency unit
    private fun formatPrice(value: Double): String {
        return currencyFormat.format(value / 100)
    }

    private fun findLastDigitIndex(text: String): Int {
        // Scans from the end and returns -1 when the text has no digit.
        return (text.length - 1 downTo 0).firstOrNull {
            text[it].isDigit()
        } ?: -1
    }

    private fun parsePrice(text: String): Double {
        // Keeps only digits and minus signs, dropping currency symbols and separators. Text with
        // no digits, or text that still fails to parse, gives 0.0.
        return text.replace("[^0-9-]".toRegex(), "").toDoubleOrNull() ?: 0.0
    }
}

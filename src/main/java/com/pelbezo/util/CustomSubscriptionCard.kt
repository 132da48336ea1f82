/*
 * Inflates a subscription price card and fills its title, price, duration and monthly-price texts
 * from XML attributes. Two boolean attributes choose the styling. isColorSet turns the four texts
 * white, or black when it is later set to false. A popular flag gives the card the yellow_dark
 * background and shows the most-popular label in white_50. isColorSet can be changed at runtime
 * through its setter, while the popular styling is fixed at construction.
 */
package com.pelbezo.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.di.StyleableIds
import com.pelbezo.R

@SuppressLint("ResourceAsColor")
class CustomSubscriptionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var typedArray: TypedArray? = null
    /**
     * Setting this restyles all four price texts at once, so it must not be assigned before those
     * TextViews are found in init. The initial false is a plain field value and runs no setter.
     */
    var isColorSet: Boolean = false
        set(value) {
            // Update the field
            field = value

            // Apply the color change based on the boolean value
            if (value) {
                titleText.applyColorSetStyle(context)
                priceText.applyColorSetStyle(context)
                durationText.applyColorSetStyle(context)
                monthlyPriceText.applyColorSetStyle(context)
            } else {
                titleText.clearColorSetStyle(context)
                priceText.clearColorSetStyle(context)
                durationText.clearColorSetStyle(context)
                monthlyPriceText.clearColorSetStyle(context)
            }
        }
    private val titleText: TextView
    private val priceText: TextView
    private val durationText: TextView
    private val monthlyPriceText: TextView
    private val cardView : CardView
    private val tvMostPopular : TextView
    /**
     * This is read only once, in init. It has no setter, so changing it afterwards does not
     * restyle the card.
     */
    private var isPopularFlag :Boolean

    init {

        val view = inflate(context, R.layout.custom_subscription_price_card, this)
        orientation = HORIZONTAL
        if (attrs != null) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, StyleableIds.attrsStartingWith2130969152, defStyleAttr, 0
            )
        }
        titleText = view.findViewById<TextView>(R.id.tv_price_title)!!
        priceText = view.findViewById<TextView>(R.id.tv_price_amount)!!
        durationText = view.findViewById<TextView>(R.id.tv_price_duration)!!
        monthlyPriceText = view.findViewById<TextView>(R.id.tv_monthly_price)!!
        cardView = view.findViewById<CardView>(R.id.subscription_card_main)!!
        tvMostPopular = view.findViewById<TextView>(R.id.tv_popular_title)!!

        // Indices follow StyleableIds.attrsStartingWith2130969152; a missing string leaves that text
        // empty.
        titleText.text = typedArray?.getString(5)
        priceText.text = typedArray?.getString(4)
        durationText.text = typedArray?.getString(0)
        monthlyPriceText.text = typedArray?.getString(3)
        // This assignment runs the setter, which is why the four findViewById calls above must
        // come first. With attrs null, !! throws, so the card must be inflated from XML.
        isColorSet = typedArray?.getBoolean(1, false)!!
        isPopularFlag = typedArray?.getBoolean(2, false)!!
        // Recycle only after every index has been read; the TypedArray must not be used after
        // this.
        typedArray?.recycle()

        if (isColorSet) {
            titleText.applyColorSetStyle(context)
            priceText.applyColorSetStyle(context)
            durationText.applyColorSetStyle(context)
            monthlyPriceText.applyColorSetStyle(context)
        }

        // The flag defaults to false, so when the attribute is absent the card and label stay as
        // the layout defines them.
        if (isPopularFlag) {
            cardView.setCardBackgroundColor(resources.getColor(R.color.yellow_dark))
            tvMostPopular.visibility = View.VISIBLE
            tvMostPopular.setTextColor(ContextCompat.getColor(context, R.color.white_50))
        }


    }

}

/** The selected card's text: light on the card's colour. */
private fun TextView.applyColorSetStyle(context: Context) =
    setTextColor(ContextCompat.getColor(context, android.R.color.white))

/** The plain card's text. */
private fun TextView.clearColorSetStyle(context: Context) =
    setTextColor(ContextCompat.getColor(context, android.R.color.black))

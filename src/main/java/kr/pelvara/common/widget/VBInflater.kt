package kr.pelvara.common.widget

import android.view.LayoutInflater

/**
 * A binding's one-argument inflate, such as DialogAlertBinding::inflate.
 */
typealias VBInflater<VB> = (LayoutInflater) -> VB

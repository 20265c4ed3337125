package kr.pelvara.common.payment

import androidx.annotation.Keep

/**
 * Body of charge. Nothing in this module builds one yet, so no field is declared.
 */
@Keep
class PurchaseRequest

package ru.zalvevel.corpapp.core.common.util

/**
 * Input characters fill the maskSymbol slots in order. The result stops as soon as the input runs
 * out. For example, "9161234567" with "(###) ###-##-##" gives "(916) 123-45-67", while "916" gives
 * "(916".
 */
fun String.applyMask(mask: String, maskSymbol: Char = '#') = buildString {
    var index = 0
    for (i in mask.indices) {
        if (index >= this@applyMask.length) {
            break
        }
        when (val char = mask[i]) {
            maskSymbol -> this@buildString.append(this@applyMask[index++])
            else -> this@buildString.append(char)
        }
    }
}

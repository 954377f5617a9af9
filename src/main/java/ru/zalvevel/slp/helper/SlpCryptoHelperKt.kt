/*
 * Byte-array extensions for Base64 encoding and MD5 hashing, exposed to Java under a fixed facade
 * class name.
 */
@file:JvmName("SlpCryptoHelperKt")

package ru.zalvevel.slp.helper

import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest

fun ByteArray.encodeBase64(flags: Int): ByteArray = Base64.encode(this, flags)
fun ByteArray.encodeBase64ToString(flags: Int = Base64.NO_WRAP): String = String(this.encodeBase64(flags))
fun ByteArray.md5(): ByteArray = MessageDigest.getInstance("MD5").digest(this)
/**
 * A positive BigInteger drops leading zero bytes, so padStart restores the full 32 hex digits.
 */
fun ByteArray.md5Hex(): String = BigInteger(1, this.md5()).toString(16).padStart(32, '0')

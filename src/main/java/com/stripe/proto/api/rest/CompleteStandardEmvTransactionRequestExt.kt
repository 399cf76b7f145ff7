/*
 * Spreads a CompleteStandardEmvTransactionRequest over okhttp request parts: URL query parameters,
 * url-encoded form fields or multipart form-data parts. Each helper adds one entry per non-null
 * field, naming it by the field name passed through wrapWith with the caller's context. Each
 * returns the same builder for chaining. getSanitizedProperty gives a loggable value for one
 * property, replacing the two redacted fields with a fixed placeholder.
 */
package com.stripe.proto.api.rest

import com.stripe.wirecrpc.wrapWith

import kotlin.reflect.KProperty1

import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MultipartBody

object CompleteStandardEmvTransactionRequestExt {
  fun HttpUrl.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): HttpUrl.Builder = apply {
    // A null field adds no parameter at all rather than an empty one. The same holds in the form
    // and multipart helpers below.
    message.id?.let {
      addQueryParameter("id".wrapWith(context), it.toString())
    }
    message.card_action_result?.let {
      addQueryParameter("card_action_result".wrapWith(context), it.toString())
    }
    message.second_generate_application_cryptogram?.let {
      addQueryParameter("second_generate_application_cryptogram".wrapWith(context),
          it.toString())
    }
  }

  fun FormBody.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): FormBody.Builder = apply {
    message.id?.let {
      add("id".wrapWith(context), it.toString())
    }
    message.card_action_result?.let {
      add("card_action_result".wrapWith(context), it.toString())
    }
    message.second_generate_application_cryptogram?.let {
      add("second_generate_application_cryptogram".wrapWith(context), it.toString())
    }
  }

  fun MultipartBody.Builder.addCompleteStandardEmvTransactionRequest(
    message: CompleteStandardEmvTransactionRequest,
    context: String,
  ): MultipartBody.Builder = apply {
    message.id?.let {
      addFormDataPart("id".wrapWith(context), it.toString())
    }
    message.card_action_result?.let {
      addFormDataPart("card_action_result".wrapWith(context), it.toString())
    }
    message.second_generate_application_cryptogram?.let {
      addFormDataPart("second_generate_application_cryptogram".wrapWith(context), it.toString())
    }
  }

  /**
   * Matches exactly the properties marked redacted = true in the message (tags 2 and 3). Every
   * other property, here only id, is read straight from the message.
   */
  fun KProperty1<CompleteStandardEmvTransactionRequest, *>.getSanitizedProperty(message: CompleteStandardEmvTransactionRequest): Any? = when (this) {
    CompleteStandardEmvTransactionRequest::card_action_result,
    CompleteStandardEmvTransactionRequest::second_generate_application_cryptogram -> "__redacted__"
    else -> get(message)
  }
}

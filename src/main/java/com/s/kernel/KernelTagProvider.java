/*
 * Answers tag value requests from three tag stores taken from the session of an action context:
 * card, terminal and kernel values. Each named getter reads one fixed tag from one fixed store,
 * while tagValue searches all three stores for any tag. Values come back as the raw bytes held in
 * the store.
 */
package com.s.kernel;

import com.s.runtime.ActionContext;
import com.s.api.TagProvider;
import com.s.gs.TransactionData;
import com.s.gs.TagStore;

import java.util.Objects;

/**
 * {@link TagProvider} that reads tag values from the stores of an {@link ActionContext}.
 */
public final class KernelTagProvider implements TagProvider {

  /**
   * Tag values read from the card.
   */
  private TagStore cardTags;

  /**
   * Tag values of the terminal.
   */
  private TagStore terminalTags;

  /**
   * Tag values produced by the kernel.
   */
  private TagStore kernelTags;

  /**
   * The session must be a TransactionData. The three stores are captured once here, and every
   * later lookup reads these same store objects.
   */
  public KernelTagProvider(ActionContext context) {
    final TransactionData transactionData = (TransactionData) context.session();
    cardTags = transactionData.getCardTags();
    terminalTags = transactionData.getTransactionTags();
    kernelTags = transactionData.getKernelTags();
  }

  @Override
  public byte[] amountAuthorised() {
    // The named getters expect their tag to be present in their store, because they chain straight
    // to value and bytes. The terminal store serves amountAuthorised, applicationVersionNumber,
    // terminalCountryCode, terminalType, transactionCategoryCode, transactionDate and
    // transactionType.
    return terminalTags.find(0x9F02)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationCryptogram() {
    return cardTags.find(0x9F26)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationInterchangeProfile() {
    return cardTags.find(0x82)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationExpirationDate() {
    return cardTags.find(0x5F24)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationLabel() {
    return cardTags.find(0x50)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationPan() {
    return cardTags.find(0x5A)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationPanSequenceNumber() {
    return cardTags.find(0x5F34)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationPreferredName() {
    return cardTags.find(0x9F12)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationTransactionCounter() {
    return cardTags.find(0x9F36)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationUsageControl() {
    return cardTags.find(0x9F07)
        .value()
        .bytes();
  }

  /**
   * Reads the terminal store, unlike the other application getters, which read the card store.
   */
  @Override
  public byte[] applicationVersionNumber() {
    return terminalTags.find(0x9F09)
        .value()
        .bytes();
  }

  @Override
  public byte[] cryptogramInformationData() {
    return cardTags.find(0x9F27)
        .value()
        .bytes();
  }

  /**
   * Reads the kernel store, as do terminalCapabilities, terminalVerificationResults and
   * unpredictableNumber.
   */
  @Override
  public byte[] cvmResults() {
    return kernelTags.find(0x9F34)
        .value()
        .bytes();
  }

  @Override
  public byte[] dedicatedFileName() {
    return cardTags.find(0x84)
        .value()
        .bytes();
  }

  @Override
  public byte[] issuerApplicationData() {
    return cardTags.find(0x9F10)
        .value()
        .bytes();
  }

  @Override
  public byte[] issuerCodeTableIndex() {
    return cardTags.find(0x9F11)
        .value()
        .bytes();
  }

  @Override
  public byte[] terminalCapabilities() {
    return kernelTags.find(0x9F33)
        .value()
        .bytes();
  }

  @Override
  public byte[] terminalCountryCode() {
    return terminalTags.find(0x9F1A)
        .value()
        .bytes();
  }

  @Override
  public byte[] terminalType() {
    return terminalTags.find(0x9F35)
        .value()
        .bytes();
  }

  @Override
  public byte[] terminalVerificationResults() {
    return kernelTags.find(0x95)
        .value()
        .bytes();
  }

  @Override
  public byte[] transactionCategoryCode() {
    return terminalTags.find(0x9F53)
        .value()
        .bytes();
  }

  @Override
  public byte[] transactionDate() {
    return terminalTags.find(0x9A)
        .value()
        .bytes();
  }

  @Override
  public byte[] transactionType() {
    return terminalTags.find(0x9C)
        .value()
        .bytes();
  }

  @Override
  public byte[] unpredictableNumber() {
    return kernelTags.find(0x9F37)
        .value()
        .bytes();
  }

  @Override
  public byte[] availableOfflineSpendingAmount() {
    return cardTags.find(0x9F5D)
        .value()
        .bytes();
  }

  @Override
  public byte[] applicationCurrencyCode() {
    return cardTags.find(0x9F42)
        .value()
        .bytes();
  }

  /**
   * Looks the tag up in the kernel, terminal and card stores, in that order.
   */
  @Override
  public byte[] tagValue(int tag) {
    // Kernel values win over terminal and card values for the same tag, and find runs twice on
    // whichever store holds the tag.
    if (Objects.nonNull(kernelTags.find(tag))) {
      return kernelTags.find(tag)
          .value()
          .bytes();
    } else if (Objects.nonNull(terminalTags.find(tag))) {
      return terminalTags.find(tag)
          .value()
          .bytes();
    } else if (Objects.nonNull(cardTags.find(tag))) {
      return cardTags.find(tag)
          .value()
          .bytes();
    } else {
      // A tag missing from all three stores yields an empty array, which looks the same as a
      // stored zero-length value.
      return new byte[0];
    }
  }
}

/*
 * For each entry in OptionalTags.entries, looks up the tag's TLV in the environments and checks
 * its length against the entry's allowed range. A TLV that passes has its content copied into the
 * matching data object. The transaction proceeds once, after all entries.
 */
package com.galvevik.optionalsteps;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.galvevik.dataobject.DataObject;
import com.galvevik.model.Validator;
import com.galvevik.pipeline.CompositeStep;
import com.galvevik.tags.OptionalTag;
import com.galvevik.tags.OptionalTags;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;
import com.sdk.tlvcheck.TlvLengthRangeCheck;
import com.galvevik.validation.ValidationCheck;

public final class OptionalCheckStep implements TransactionStep {

    @Override
    public final void execute(CompositeStep parent, Object context) {
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        for (OptionalTag entry : OptionalTags.entries) {
            Tlv tlv = context.getEnvironments().findTlv(entry.tag);
            // An absent tag still gets a Tlv built for it, so every entry goes through validation;
            // whether that Tlv passes depends on the entry's range.
            if (tlv == null) tlv = new Tlv(entry.tag, null, 0, 0, 14, null);

            if (new ValidationCheck(
                    (Validator) new TlvLengthRangeCheck(entry.lengthRange),
                    "OptionalCheckStep"
            ).validate(tlv)) {
                DataObject dataObject = context.getEnvironments().getDataObjects().find(entry.tag);
                if (dataObject != null) {
                    // Only a TLV that passes and already has a data object is stored; a failing
                    // TLV leaves that data object's earlier value in place.
                    dataObject.value = tlv.getContent();
                }
                (new Object[1])[0] = tlv;
            } else {
                (new Object[1])[0] = tlv;
            }
        }
        context.proceed();
    }
}

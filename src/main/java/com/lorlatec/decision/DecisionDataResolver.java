/*
 * Builds a DecisionData from the proprietary template in the processing data's Terminal selection.
 * It collects the template TLV, the template's data select, the application and billing TLVs
 * reached through that data select, and an online-cryptogram flag. Each nested step is
 * null-guarded, so any gap becomes a null field.
 */
package com.lorlatec.decision;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ec.Resolver;
import com.s.ec.TransactionContext;
import com.s.p.CardApplication;
import com.lorlatec.proprietary.ProprietaryTemplate;
import com.s.p.ProprietaryTemplateDataSelect;
import com.lorlatec.selection.SelectionResult;

public final class DecisionDataResolver implements Resolver {
    @Override
    public final Object resolve(TransactionContext context) {
        // A null selection or null template returns a default DecisionData, never null.
        SelectionResult selection = context.processingData().Terminal;
        if (selection != null) {
            ProprietaryTemplate template = selection.proprietaryTemplate;
            if (template != null) {
                Tlv templateTlv = template.templateTlv;
                // All three casts read the same template.dataSelect, so dataSelect,
                // applicationSource and billingSource hold one object.
                ProprietaryTemplateDataSelect dataSelect = (ProprietaryTemplateDataSelect) template.dataSelect;
                ProprietaryTemplateDataSelect applicationSource = (ProprietaryTemplateDataSelect) template.dataSelect;
                CardApplication application;
                Tlv applicationTlv;
                // A null dataSelect or null application leaves applicationTlv null; a null
                // dataSelect likewise leaves billingTlv null.
                if (applicationSource != null && (application = applicationSource.application) != null) {
                    applicationTlv = application.tlv;
                } else {
                    applicationTlv = null;
                }
                ProprietaryTemplateDataSelect billingSource = (ProprietaryTemplateDataSelect) template.dataSelect;
                Tlv billingTlv = billingSource != null ? billingSource.billingTlv : null;
                // candidateList must be non-null here, or this line throws.
                com.talrolio.mpos.sdk.cardreader.entrypoint.model.Connect entryPointData = context.processingData().candidateList.Build;
                // False without entry point data; otherwise the Terminal() call decides.
                boolean onlineCryptogramRequired = entryPointData != null ? com.s.ec.Terminal() : false;
                // Example: template present, dataSelect null and no entry point data give
                // DecisionData(templateTlv, null, null, null, false).
                return new DecisionData(templateTlv, dataSelect, applicationTlv, billingTlv, onlineCryptogramRequired);
            }
        }
        return new DecisionData();
    }
}

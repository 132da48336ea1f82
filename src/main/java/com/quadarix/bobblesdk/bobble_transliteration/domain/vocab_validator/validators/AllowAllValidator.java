/*
 * Validator that adds nothing to the base setup from ValidatorBase.
 */
package com.quadarix.bobblesdk.bobble_transliteration.domain.vocab_validator.validators;

import vocab.ValidatorBase;

public final class AllowAllValidator extends ValidatorBase {
    public AllowAllValidator() {
        super();
    }
}

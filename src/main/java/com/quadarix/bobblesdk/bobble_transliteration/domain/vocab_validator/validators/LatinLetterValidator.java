/*
 * Validator that adds the two ASCII letter ranges, upper and lower case, to the inherited ranges
 * list, so only those letters are added on top of the base setup.
 */
package com.quadarix.bobblesdk.bobble_transliteration.domain.vocab_validator.validators;

import com.quadarix.bobblesdk.bobble_transliteration.utils.CharRange;

import java.util.ArrayList;

import vocab.ValidatorBase;

public final class LatinLetterValidator extends ValidatorBase {
    public LatinLetterValidator() {
        super();
        // 'A'..'Z' and 'a'..'z', end exclusive
        ((ArrayList) ranges).add(new CharRange(65, 91));
        ((ArrayList) ranges).add(new CharRange(97, 123));
    }
}

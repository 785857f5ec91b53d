/*
 * Holds one shared encoder that checks its value and casts its output to EncodingContext. When the
 * class first loads, the static block links two field descriptors built from TagBuilders tied to
 * 5. addLastField closes the pair.
 */
package app.flags;

import descriptors.FieldDescriptors;
import encoding.EncodingContext;
import encoding.ValueEncoder;
import fields.TagBuilder;
import util.TypeChecks;

public final class TwoStageEncoder implements ValueEncoder {
    public static final TwoStageEncoder INSTANCE = new TwoStageEncoder();
    
    @Override
    public final void encode(final Object value, final Object output) {
        TypeChecks.checkType(value);
        final EncodingContext context = (EncodingContext)output;
        throw null;
    }
    
    // Registers field descriptors for tags 1 and 2.
    static {
        TagBuilder tag1Builder = new TagBuilder(5);
        tag1Builder.tag = 1;
        // The tag 1 descriptor is built before addField returns the builder used for tag 2.
        TagBuilder tag2Builder = FieldDescriptors.addField(FieldMaps.of(FieldTag.class, tag1Builder.build()), 5);
        tag2Builder.tag = 2;
        FieldDescriptors.addLastField(FieldMaps.of(FieldTag.class, tag2Builder.build()));
    }
}

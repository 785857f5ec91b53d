/*
 * Describes a value with seven tagged fields, numbered 1 to 7, built the same way as
 * SevenStageAltDescriptors. In the static block, each TagBuilder gets its tag, is built, is
 * attached under TagAnnotation and yields the next builder. The last step is passed to finish, and
 * only then is INSTANCE published.
 */
package app.core;

import checks.ValueChecks;
import encoding.EncoderContext;
import encoding.ValueEncoder;
import fields.DescriptorSteps;
import proto.TagBuilder;

public final class SevenStageDescriptors implements ValueEncoder {
    public static final SevenStageDescriptors INSTANCE;

    static {
        SevenStageDescriptors instance = new SevenStageDescriptors();
        TagBuilder names = new TagBuilder(4);
        names.tag = 1;
        // Each builder's tag is set before its build call, because the built result is what
        // withProperty attaches at the next step.
        TagBuilder integers =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, names.build()), 4);
        integers.tag = 2;
        TagBuilder ints =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, integers.build()), 4);
        ints.tag = 3;
        TagBuilder longs =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, ints.build()), 4);
        longs.tag = 4;
        TagBuilder floats =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, longs.build()), 4);
        floats.tag = 5;
        TagBuilder doubles =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, floats.build()), 4);
        doubles.tag = 6;
        TagBuilder chars =
                DescriptorSteps.nextBuilder(DescriptorSteps.withProperty(TagAnnotation.class, doubles.build()), 4);
        chars.tag = 7;
        // Tag 7 is the last field, so finish is called here and no further builder is taken.
        DescriptorSteps.finish(DescriptorSteps.withProperty(TagAnnotation.class, chars.build()));
        INSTANCE = instance;
    }

    public SevenStageDescriptors() {}

    @Override
    public final void encode(Object value, Object encoder) {
        ValueChecks.check(value);
        EncoderContext builder = (EncoderContext) encoder;
        // Encoding this type always fails.
        throw null;
    }
}

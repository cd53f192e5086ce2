/*
 * Declares seventeen sound events in the umbracite_wqol namespace through one deferred register.
 * Each entry's supplier builds a SoundEvent from a ResourceLocation whose path repeats the
 * registry name, so a sound's registered id and its own location stay the same. The suppliers run
 * only when the register is attached to the mod event bus, and other code reaches each sound
 * through its RegistryObject field after that.
 */
package net.mcreator.drozcinem.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class UmbraciteWqolModSounds {
	/**
	 * The namespace given here must match the one passed to every ResourceLocation below, or a
	 * sound would be registered under one id while pointing at another location.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "umbracite_wqol");
	/**
	 * The registry name and the location path are both infiniteamethyst, which gives the id
	 * umbracite_wqol:infiniteamethyst; renaming only one of the two strings would split the id
	 * from the location.
	 */
	public static final RegistryObject<SoundEvent> INFINITEAMETHYST = REGISTRY.register("infiniteamethyst", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "infiniteamethyst")));
	public static final RegistryObject<SoundEvent> ACTUALAMETHYST = REGISTRY.register("actualamethyst", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "actualamethyst")));
	public static final RegistryObject<SoundEvent> YHARIMAHHSCARE = REGISTRY.register("yharimahhscare", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "yharimahhscare")));
	public static final RegistryObject<SoundEvent> MIRRORMADNESSEND = REGISTRY.register("mirrormadnessend", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "mirrormadnessend")));
	public static final RegistryObject<SoundEvent> DRAEDONLAUGH = REGISTRY.register("draedonlaugh", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "draedonlaugh")));
	public static final RegistryObject<SoundEvent> YHARONOSTPEAK = REGISTRY.register("yharonostpeak", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "yharonostpeak")));
	/**
	 * Names are matched literally and must be lower case for a ResourceLocation, so any code or
	 * resource that refers to a sound has to use exactly these strings.
	 */
	public static final RegistryObject<SoundEvent> XEROCPEAKMUSICDISC = REGISTRY.register("xerocpeakmusicdisc", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "xerocpeakmusicdisc")));
	public static final RegistryObject<SoundEvent> CALAMITASLAUGH = REGISTRY.register("calamitaslaugh", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "calamitaslaugh")));
	public static final RegistryObject<SoundEvent> WILDFIREMUSICDISK = REGISTRY.register("wildfiremusicdisk", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "wildfiremusicdisk")));
	public static final RegistryObject<SoundEvent> ACTUALWILDFIREPEAK = REGISTRY.register("actualwildfirepeak", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "actualwildfirepeak")));
	public static final RegistryObject<SoundEvent> SABATONRUBICON = REGISTRY.register("sabatonrubicon", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "sabatonrubicon")));
	public static final RegistryObject<SoundEvent> GARDENOFHOPESANDDREAMS = REGISTRY.register("gardenofhopesanddreams", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "gardenofhopesanddreams")));
	public static final RegistryObject<SoundEvent> ROBINCINEMSING = REGISTRY.register("robincinemsing", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "robincinemsing")));
	public static final RegistryObject<SoundEvent> CPPHANTOMPAINPEAK = REGISTRY.register("cpphantompainpeak", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "cpphantompainpeak")));
	public static final RegistryObject<SoundEvent> PARRYPEAK = REGISTRY.register("parrypeak", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "parrypeak")));
	public static final RegistryObject<SoundEvent> MASQUERADEGOATED = REGISTRY.register("masqueradegoated", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "masqueradegoated")));
	/**
	 * A new sound follows the same pattern: one field, with the identical name passed both to
	 * register and to the ResourceLocation path.
	 */
	public static final RegistryObject<SoundEvent> UNSLEPT = REGISTRY.register("unslept", () -> SoundEvent.m_262824_(new ResourceLocation("umbracite_wqol", "unslept")));
}

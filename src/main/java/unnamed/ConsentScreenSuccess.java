package unnamed;

/**
 * What the consent screen check produced: ScreenStatus, AlreadyConsentedStatus or
 * IneligibleOrErrorStatus.
 */
public interface ConsentScreenSuccess {}

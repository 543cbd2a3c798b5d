-- The Messages backup database, schema version 120: the tables that the iPhone messages restore
-- (AndroidMessagesRestorer and the pixelmigrate/message scripts) fills before it hands the file
-- to the Messages app. Every line that starts with two dashes is dropped before the script runs,
-- and statements are split on the semicolon.
-- guess: no file holds this schema; the tables and columns are the ones the restore writes and
-- reads, under the names its queries use. The restore turns foreign keys on, so a row goes with
-- the message or conversation it belongs to.
CREATE TABLE backup_metadata (
  backup_id BLOB NOT NULL,
  schema_version INTEGER NOT NULL
);
CREATE TABLE conversations_backup (
  _id INTEGER PRIMARY KEY,
  name TEXT,
  conversation_type INTEGER NOT NULL DEFAULT 1,
  rcs_group_id TEXT,
  rcs_conference_uri TEXT,
  join_state INTEGER
);
CREATE TABLE participants_backup (
  _id INTEGER PRIMARY KEY,
  normalized_destination TEXT,
  send_destination TEXT,
  is_self INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE conversation_participants_backup (
  _id INTEGER PRIMARY KEY,
  conversation_id INTEGER NOT NULL REFERENCES conversations_backup (_id) ON DELETE CASCADE,
  participant_id INTEGER NOT NULL REFERENCES participants_backup (_id) ON DELETE CASCADE,
  UNIQUE (conversation_id, participant_id)
);
CREATE TABLE messages_backup (
  _id INTEGER PRIMARY KEY,
  conversation_id INTEGER NOT NULL REFERENCES conversations_backup (_id) ON DELETE CASCADE,
  sender_participant_id INTEGER REFERENCES participants_backup (_id),
  message_status INTEGER NOT NULL DEFAULT 0,
  read INTEGER NOT NULL DEFAULT 0,
  sent_timestamp INTEGER,
  received_timestamp INTEGER,
  protocol INTEGER NOT NULL DEFAULT 0,
  mms_subject TEXT,
  rcs_message_id TEXT
);
CREATE TABLE parts_backup (
  _id INTEGER PRIMARY KEY,
  message_id INTEGER NOT NULL REFERENCES messages_backup (_id) ON DELETE CASCADE,
  content_type TEXT,
  source INTEGER,
  text TEXT,
  width INTEGER,
  height INTEGER,
  file_name TEXT
);
CREATE TABLE conversation_pins_backup (
  _id INTEGER PRIMARY KEY,
  conversation_id INTEGER NOT NULL REFERENCES conversations_backup (_id) ON DELETE CASCADE,
  pin_status INTEGER NOT NULL DEFAULT 0
);
CREATE TABLE message_reactions_backup (
  _id INTEGER PRIMARY KEY,
  message_id INTEGER NOT NULL REFERENCES messages_backup (_id) ON DELETE CASCADE,
  reacted_message_id INTEGER,
  reaction INTEGER,
  applied_reaction BLOB,
  reactions_data BLOB
);
CREATE TABLE link_preview_backup (
  _id INTEGER PRIMARY KEY,
  message_id INTEGER NOT NULL REFERENCES messages_backup (_id) ON DELETE CASCADE,
  trigger_url TEXT,
  link_domain TEXT,
  link_canonical_url TEXT,
  link_title TEXT,
  link_description TEXT,
  link_image_url TEXT
);

-- Source of src/main/assets/hindi_wordsearch.db (see README):
--   python3 -c "import sqlite3;c=sqlite3.connect('src/main/assets/hindi_wordsearch.db');c.executescript(open('src/main/sql/hindi_wordsearch.sql').read());c.close()"
-- words: letter clusters joined by '.', one cluster a grid cell; word_size = number of clusters.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE relax_table (id INTEGER PRIMARY KEY, words TEXT, word_size INTEGER, is_finish INTEGER DEFAULT 0);
INSERT INTO relax_table (words, word_size, is_finish) VALUES
('घ.र', 2, 0), ('ज.ल', 2, 0), ('फ.ल', 2, 0), ('आ.म', 2, 0), ('ब.स', 2, 0),
('क.म.ल', 3, 0), ('न.म.क', 3, 0), ('ब.त.ख', 3, 0), ('ग.म.ला', 3, 0), ('म.ट.र', 3, 0),
('क.ट.ह.ल', 4, 0), ('अ.द.र.क', 4, 0), ('ब.र.ग.द', 4, 0), ('श.ल.ग.म', 4, 0), ('त.र.बू.ज', 4, 0),
('क.बू.त.र', 4, 0), ('अ.म.रू.द', 4, 0),
('प.ह.ल.वा.न', 5, 0), ('न.म.क.दा.न', 5, 0), ('स.म.झ.दा.र', 5, 0), ('गु.ल.मो.ह.र', 5, 0),
('स.र.स.रा.ह.ट', 6, 0), ('ज.ग.म.गा.ह.ट', 6, 0), ('च.ह.च.हा.ह.ट', 6, 0), ('क.प.क.पा.ह.ट', 6, 0),
('ह.वा.ई.ज.हा.ज', 6, 0), ('त.ल.वा.र.बा.ज', 6, 0);

CREATE TABLE topics_table (id INTEGER PRIMARY KEY, category TEXT, words TEXT, word_size INTEGER, is_finish INTEGER DEFAULT 0);
INSERT INTO topics_table (category, words, word_size, is_finish) VALUES
('फल-fruits', 'आ.म', 2, 0), ('फल-fruits', 'के.ला', 2, 0), ('फल-fruits', 'से.ब', 2, 0),
('फल-fruits', 'अ.ना.र', 3, 0), ('फल-fruits', 'अं.गू.र', 3, 0), ('फल-fruits', 'प.पी.ता', 3, 0),
('जानवर-animals', 'शे.र', 2, 0), ('जानवर-animals', 'हा.थी', 2, 0), ('जानवर-animals', 'बं.द.र', 3, 0),
('जानवर-animals', 'भा.लू', 2, 0), ('जानवर-animals', 'घो.ड़ा', 2, 0), ('जानवर-animals', 'ऊँ.ट', 2, 0),
('रंग-colours', 'ला.ल', 2, 0), ('रंग-colours', 'पी.ला', 2, 0), ('रंग-colours', 'नी.ला', 2, 0),
('रंग-colours', 'ह.रा', 2, 0), ('रंग-colours', 'का.ला', 2, 0), ('रंग-colours', 'स.फे.द', 3, 0);

CREATE TABLE challenge (id INTEGER PRIMARY KEY, words TEXT, word_size INTEGER, is_finish INTEGER DEFAULT 0, is_finish_eng INTEGER DEFAULT 0, english_words TEXT);
INSERT INTO challenge (words, word_size, is_finish, is_finish_eng, english_words) VALUES
('घ.र', 2, 0, 0, 'house'), ('ज.ल', 2, 0, 0, 'water'), ('दू.ध', 2, 0, 0, 'milk'), ('चाँ.द', 2, 0, 0, 'moon'),
('क.म.ल', 3, 0, 0, 'lotus'), ('न.म.क', 3, 0, 0, 'salt'), ('सू.र.ज', 3, 0, 0, 'sun'), ('ति.त.ली', 3, 0, 0, 'butterfly'),
('कि.ता.ब', 3, 0, 0, 'book'), ('ब.र.ग.द', 4, 0, 0, 'banyan'), ('अ.द.र.क', 4, 0, 0, 'ginger'), ('क.ट.ह.ल', 4, 0, 0, 'jackfruit'),
('त.र.बू.ज', 4, 0, 0, 'watermelon'), ('क.बू.त.र', 4, 0, 0, 'pigeon'), ('ब.र.सा.त', 4, 0, 0, 'rain'),
('प.ह.ल.वा.न', 5, 0, 0, 'wrestler'), ('स.म.झ.दा.र', 5, 0, 0, 'wise'), ('घ.ब.रा.ह.ट', 5, 0, 0, 'nervousness'),
('चि.ड़ि.या.घ.र', 5, 0, 0, 'zoo'), ('न.म.क.दा.न', 5, 0, 0, 'salt cellar'),
('स.र.स.रा.ह.ट', 6, 0, 0, 'rustle'), ('ज.ग.म.गा.ह.ट', 6, 0, 0, 'glitter'), ('च.ह.च.हा.ह.ट', 6, 0, 0, 'chirping'),
('क.प.क.पा.ह.ट', 6, 0, 0, 'shivering'), ('ह.वा.ई.ज.हा.ज', 6, 0, 0, 'aeroplane'), ('त.ल.वा.र.बा.ज', 6, 0, 0, 'swordsman');

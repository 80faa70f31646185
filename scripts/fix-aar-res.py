"""Rewrites aapt2-only resource syntax so that Debian's aapt (v1) compiles it, in place.
1. <id name="x"/> in values becomes <item type="id" name="x"/>.
2. In a declare-styleable, an android: attr loses its format, and a repeated attr is dropped.
3. In non-values XML, "@id/ becomes "@+id/ (aapt v1 rejects forward references to ids)."""
import os, re, sys

STYLEABLE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\s[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)

def fix_styleable(m):
    seen = set()
    def attr(a):
        name = a.group(1)
        if name in seen:
            return ''
        seen.add(name)
        if name.startswith('android:'):
            return '<attr name="%s"/>' % name
        return a.group(0)
    return m.group(1) + ATTR.sub(attr, m.group(2)) + m.group(3)

for root in sys.argv[1:]:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            if os.path.basename(d).startswith('values'):
                n = re.sub(r'<id\s+name=', '<item type="id" name=', s)
                n = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r'\1/>', n)
                n = STYLEABLE.sub(fix_styleable, n)
            else:
                n = s.replace('"@id/', '"@+id/')
            if n != s:
                open(p, 'w', encoding='utf-8').write(n)

"""Writes <library package>.R for every unpacked AAR: the symbols its own R.txt lists, with the
ids that aapt gave them in the app (what the Android Gradle plugin does).
Usage: gen-lib-r.py <app R.txt> <output dir> <unpacked aar dir>..."""
import os, re, sys

def read(path):
    table = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table

app = read(sys.argv[1])
out = sys.argv[2]
packages = {}
for aar in sys.argv[3:]:
    rtxt = os.path.join(aar, 'R.txt')
    manifest = os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.isfile(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    classes = packages.setdefault(pkg, {})
    for (cls, name) in read(rtxt):
        if (cls, name) in app:
            classes.setdefault(cls, set()).add((name,) + app[(cls, name)])
for pkg, classes in packages.items():
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for cls in sorted(classes):
        lines.append('  public static final class %s {' % cls)
        for name, typ, value in sorted(classes[cls]):
            if typ == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')
